/*
 * Runs the registration screen. It reads the name, email, password and DNI, checks the email
 * format and the DNI shape on the device, and then posts the four values as JSON to a registration
 * endpoint with OkHttp. The server's reply is parsed on the UI thread. A "success" key shows its
 * message, opens Iniciar_sesion and closes this screen, while an "error" key only shows its
 * message. Two controls open Iniciar_sesion without registering: a clickable span inside the
 * login_link text and the btn_login view.
 */
package com.example.prediosv2

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class registrar_usuario : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflar el layout de la actividad
        setContentView(R.layout.activity_registrar_usuario)

        // Encontrar el TextView
        val tvLoginLink = findViewById<TextView>(R.id.login_link)

        val btnRegisterSubmit = findViewById<ImageView>(R.id.btn_register_submit)
        val edtUserName = findViewById<EditText>(R.id.full_name)
        val edtEmail = findViewById<EditText>(R.id.email)
        val edtPassword = findViewById<EditText>(R.id.password)
        val edtDNI = findViewById<EditText>(R.id.dni)

        val btn_login = findViewById<TextView>(R.id.btn_login)
        // Crear el texto completo
        val text = "¿Ya tienes una cuenta? Inicia Sesión"
        val spannableString = SpannableString(text)

        // The checks run in order and stop at the first failure, so a bad email hides any DNI
        // problem. The request is sent only when both pass, and the name and password are not
        // checked here.
        btnRegisterSubmit.setOnClickListener {
            val userName = edtUserName.text.toString()
            val email = edtEmail.text.toString()
            val password = edtPassword.text.toString()
            val dni = edtDNI.text.toString()

            // Validar el correo electrónico
            if (!isValidEmail(email)) {
                Toast.makeText(this, "Por favor ingresa un correo válido", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Validar el DNI
            if (!isValidDNI(dni)) {
                Toast.makeText(this, "El DNI debe tener 8 dígitos", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            registerUser(userName, email, password, dni)
        }



        // Definir el ClickableSpan
        val clickableSpan = object : ClickableSpan() {
            // Touches reach this span only because the TextView gets LinkMovementMethod below.
            override fun onClick(widget: View) {
                // Intent para pasar a la actividad Iniciar_sesion
                val intent = Intent(this@registrar_usuario, Iniciar_sesion::class.java)
                startActivity(intent)
            }
        }

        btn_login.setOnClickListener {
            // This opens the same screen as the span and does not finish this activity, so Back
            // returns to the form.
            val intent = Intent(this, Iniciar_sesion::class.java)
            startActivity(intent)
        }

        // Establecer el span en la parte "Inicia Sesión"
        val startIndex = text.indexOf("Inicia Sesión")
        // The end index is exclusive, so the span covers exactly the 13 characters of "Inicia
        // Sesión", and the question before it stays plain text.
        val endIndex = startIndex + "Inicia Sesión".length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Asignar el texto al TextView
        tvLoginLink.text = spannableString
        tvLoginLink.movementMethod = LinkMovementMethod.getInstance() // Hacer clickeable
    }

    private fun isValidEmail(email: String): Boolean {
        // This uses Android's built-in email pattern, and an empty field fails it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isValidDNI(dni: String): Boolean {
        // The value must be exactly eight characters and every one a digit: "12345678" passes,
        // while "1234567A" and "123456789" fail.
        return dni.length == 8 && dni.all { it.isDigit() }
    }

    private fun registerUser(userName : String, email: String, password: String, dni: String) {
        val url = "https://predios.example/ws/usuario.php/?op=register"

        // The four values go in the request body under these Spanish keys, with the password
        // exactly as typed.
        val jsonObject = JSONObject().apply {
            put("nombre_completo", userName)
            put("correo", email)
            put("clave", password)
            put("dni", dni)
        }

        val json = jsonObject.toString()
        val client = OkHttpClient()
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = json.toRequestBody(mediaType)

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        // enqueue runs the call off the main thread and calls back on an OkHttp worker thread, so
        // every Toast and navigation below is wrapped in runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            // Failures such as no connectivity or a timeout arrive here instead of in onResponse.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    Toast.makeText(this@registrar_usuario, "Se produjo un error. Consulta el log para más detalles.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // The body is read on the worker thread, before the switch to the UI thread,
                    // because string() does blocking I/O and the body can be consumed only once.
                    val responseData = response.body?.string()
                    runOnUiThread {
                        responseData?.let {
                            val jsonResponse = try {
                                JSONObject(it)
                            } catch (e: JSONException) {
                                // Un cuerpo que no es JSON (p. ej. una página de error)
                                Toast.makeText(this@registrar_usuario, "Error en la respuesta del servidor", Toast.LENGTH_SHORT).show()
                                return@let
                            }
                            // Success is checked first, so a reply with both keys counts as
                            // success, and a reply with neither key shows nothing.
                            if (jsonResponse.has("success")) {
                                Toast.makeText(this@registrar_usuario, jsonResponse.getString("success"), Toast.LENGTH_SHORT).show()
                                // Redirigir al iniciar sesión
                                val intent = Intent(this@registrar_usuario, Iniciar_sesion::class.java)
                                startActivity(intent)
                                // finish removes this screen from the back stack, so Back from the
                                // login screen does not return to the filled form.
                                finish()
                            } else if (jsonResponse.has("error")) {
                                Toast.makeText(this@registrar_usuario, jsonResponse.getString("error"), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    // For a non-2xx status the body is never read, and closing the response
                    // releases its connection.
                    response.close()
                    runOnUiThread {
                        Toast.makeText(this@registrar_usuario, "Error en la respuesta del servidor", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }
}
