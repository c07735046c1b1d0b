/*
 * Runs the login screen. The two header tabs restyle each other, the register tab also opens
 * registrar_usuario, and the submit image sends the typed email and password as an OkHttp form
 * POST. The reply is read on OkHttp's worker thread and parsed as JSON on the UI thread. A reply
 * with a "success" key writes the user_session preferences that InicioActivity reads for the user
 * and the one-hour expiry, then opens InicioActivity with the same data and closes this screen.
 */
package com.example.prediosv2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class Iniciar_sesion : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iniciar_sesion)

        val btnLogin = findViewById<TextView>(R.id.btn_login)
        val btnRegister = findViewById<TextView>(R.id.btn_register)
        val btnLoginSubmit = findViewById<ImageView>(R.id.btn_login_submit)
        val title = findViewById<TextView>(R.id.title)
        val forgotPassword = findViewById<TextView>(R.id.forgot_password)


        // Configuración del título con colores personalizados
        val titleText = "Bienvenido a insPectra"
        val spannableString = SpannableString(titleText)
        // The offsets index the 22-character title: 0 to 12 covers "Bienvenido a", 13 to 16 covers
        // "ins", and 16 to the end covers "Pectra". The space at index 12 keeps the default color.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.negrosuave)), 0, 12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.azulcorporativo)), 13, 16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.azulhoverenfasis)), 16, titleText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        title.setText(spannableString)

        // The login tab only swaps styles with the register tab; it neither submits nor navigates.
        btnLogin.setOnClickListener {
            btnLogin.background = ContextCompat.getDrawable(this, R.drawable.btn_login_background)
            // ContextCompat.getDrawable on a color resource yields a plain color drawable, so the
            // inactive tab gets a white background.
            btnRegister.background = ContextCompat.getDrawable(this, R.color.white)
            btnLogin.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            btnRegister.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        }

        // This activity is not finished here, so backing out of registrar_usuario returns to the
        // login screen.
        btnRegister.setOnClickListener {
            btnLogin.background = ContextCompat.getDrawable(this, R.color.white)
            btnRegister.background = ContextCompat.getDrawable(this, R.drawable.btn_register_background)
            btnLogin.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            btnRegister.setTextColor(ContextCompat.getColor(this, android.R.color.white))

            val intent = Intent(this, registrar_usuario::class.java)
            startActivity(intent)
        }

        btnLoginSubmit.setOnClickListener {
            // Both fields are read at click time and sent unchanged, including empty strings; no
            // local check runs before the request.
            val email = findViewById<EditText>(R.id.email).text.toString()
            val password = findViewById<EditText>(R.id.password).text.toString()
            checkLogin(email, password)
        }

        forgotPassword.setOnClickListener {
            val url = "https://portal.example/recovery.php"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    private fun checkLogin(email: String, password: String) {
        val url = "https://portal.example/ws/usuario.php/?op=login"

        val client = OkHttpClient()
        // Las credenciales van en el cuerpo del POST, no en la URL
        val requestBody = FormBody.Builder()
            .add("correo", email)
            .add("clave", password)
            .build()
        // FormBody sends the values url-encoded under the keys correo and clave.
        val request = Request.Builder().url(url).post(requestBody).build()

        // Hacemos la solicitud de manera asíncrona
        client.newCall(request).enqueue(object : Callback {
            // OkHttp calls this on its worker thread for connection failures, timeouts or
            // cancellation, so the Toast has to go through runOnUiThread.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("Iniciar_sesion", "Error: ${e.message}", e)
                runOnUiThread {
                    Toast.makeText(this@Iniciar_sesion, "Se produjo un error. Consulta el log para más detalles.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // isSuccessful covers HTTP 200 to 299 only; any other status goes to the else
                // branch without reading the body.
                if (response.isSuccessful) { // Verifica la respuesta HTTP
                    // string() reads the whole body and closes it, here on the worker thread, so
                    // no network I/O happens on the UI thread.
                    val responseData = response.body?.string()

                    // Ejecutar en el hilo principal para manejar la respuesta
                    runOnUiThread {
                        responseData?.let {
                            val jsonObject = try {
                                JSONObject(it)
                            } catch (e: JSONException) {
                                // Un cuerpo que no es JSON (p. ej. una página de error)
                                Toast.makeText(this@Iniciar_sesion, "Error en la respuesta del servidor", Toast.LENGTH_SHORT).show()
                                // return@let leaves only the let block, so a non-JSON reply shows
                                // the Toast and the user stays on this screen.
                                return@let
                            }

                            // Verificamos si "success" está presente
                            if (jsonObject.has("success")) {
                                // Only the presence of "success" is tested, not its value. Missing
                                // id or name fall back to the placeholders, so a reply of
                                // {"success":true} stores defaultId.
                                val usua_id = jsonObject.optString("usua_id", "defaultId")
                                val usua_nombre_completo = jsonObject.optString("usua_nombre_completo", "Nombre no disponible")

                                // Obtener SharedPreferences
                                val sharedPreferences = getSharedPreferences("user_session", Context.MODE_PRIVATE)
                                val editor = sharedPreferences.edit()
                                // login_time is the start point that
                                // InicioActivity.isSessionExpired measures against, and it is
                                // reset on each successful login.
                                val currentTime = System.currentTimeMillis()


                                // Guardar los datos en SharedPreferences
                                editor.putBoolean("isLoggedIn", true)
                                editor.putString("usua_id", usua_id)
                                editor.putString("usua_nombre_completo", usua_nombre_completo)
                                editor.putLong("login_time", currentTime)
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so InicioActivity reads the new values
                                // even before the write ends.
                                editor.apply()// Aplica los cambios

                                // Crear un Intent para pasar los datos a la siguiente actividad
                                val intent = Intent(this@Iniciar_sesion, InicioActivity::class.java)
                                // The same values also travel as extras; InicioActivity prefers
                                // them over the stored ones when both are non-empty.
                                intent.putExtra("usua_id", usua_id)
                                intent.putExtra("usua_nombre_completo", usua_nombre_completo)
                                startActivity(intent)
                                // finish removes the login screen from the back stack, so Back
                                // from InicioActivity does not return here.
                                finish()
                            } else if (jsonObject.has("error")) {
                                // The server's error text is shown as is; a reply with neither key
                                // shows nothing.
                                Toast.makeText(this@Iniciar_sesion, jsonObject.getString("error"), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    // Maneja la respuesta incorrecta aquí
                    response.close()
                    runOnUiThread {
                        Toast.makeText(this@Iniciar_sesion, "Error en la respuesta del servidor", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }
}
