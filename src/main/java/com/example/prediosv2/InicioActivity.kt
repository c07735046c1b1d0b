/*
 * Shows the signed-in user's home screen. onCreate starts BackgroundService in the foreground,
 * settles the user id and name from the launching intent or the user_session preferences, and
 * greets the user. It then enqueues two independent OkHttp GETs: one fills the pending and
 * completed counters and the other fills the RecyclerView through InspectionsAdapter. Both
 * callbacks parse on OkHttp's worker thread and touch views only through runOnUiThread. The
 * preferences written by Iniciar_sesion also drive the one-hour expiry check that ends onCreate
 * and the logout button, and both clear them and return to Iniciar_sesion.
 */
package com.example.prediosv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException
import java.util.ArrayList

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class InicioActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvPending: TextView
    private lateinit var tvCompleted: TextView
    private lateinit var tvGreeting: TextView
    private lateinit var logout: Button
    /**
     * This is assigned only inside fetchInspectionsData's UI callback, so it stays uninitialized
     * until the list request succeeds.
     */
    private lateinit var inspectionsAdapter: InspectionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inicio)
        // The service must call startForeground shortly after this call, which
        // BackgroundService.onStartCommand does on every start.
        startForegroundService(Intent(this, BackgroundService::class.java))


        recyclerView = findViewById(R.id.recycler_view_inspections)
        tvPending = findViewById(R.id.tv_pending)
        tvCompleted = findViewById(R.id.tv_completed)
        tvGreeting = findViewById(R.id.tv_greeting)
        val logoutButton = findViewById<Button>(R.id.btn_logout)
        // The layout manager is set now, but the adapter arrives only when the list request
        // returns, so the list is empty until then.
        recyclerView.layoutManager = LinearLayoutManager(this)

        logoutButton.setOnClickListener {
            logout()
        }

        // Obtener los datos del usuario de SharedPreferences
        val sharedPreferences = getSharedPreferences("user_session", Context.MODE_PRIVATE)

        // Example: an extras id "7" with an empty name takes the inner else below, so both values
        // come from the preferences and the "7" is dropped. With no saved session the greeting
        // reads "Hola, Usuario" and the requests use defaultId.
        var usua_id = intent.getStringExtra("usua_id")
        var usua_nombre_completo = intent.getStringExtra("usua_nombre_completo")

        if (usua_id != null && usua_id.isNotEmpty()) {
            if (usua_nombre_completo != null && usua_nombre_completo.isNotEmpty()) {
                // Extras are saved back only when both are non-empty, so the stored id and name
                // stay a matching pair.
                val editor = sharedPreferences.edit()
                editor.putString("usua_id", usua_id)
                editor.putString("usua_nombre_completo", usua_nombre_completo)
                editor.apply()
            } else {

                usua_id = sharedPreferences.getString("usua_id", "defaultId")
                usua_nombre_completo = sharedPreferences.getString("usua_nombre_completo", "Usuario")
            }
        } else {
            usua_id = sharedPreferences.getString("usua_id", "defaultId")
            usua_nombre_completo = sharedPreferences.getString("usua_nombre_completo", "Usuario")
        }

        // Mostrar el nombre completo en la vista
        val saludo = "Hola, $usua_nombre_completo"
        tvGreeting.text = saludo

        // getString is declared nullable even with a default, so the elvis keeps the argument a
        // non-null String.
        fetchInspectionStats(usua_id ?: "defaultId")
        fetchInspectionsData(usua_id ?: "defaultId")

        // The session check runs after both requests are enqueued. If it ends the session, the
        // activity finishes while their callbacks may still arrive.
        checkSession()
    }

    private fun isSessionExpired(): Boolean {
        val sharedPreferences = getSharedPreferences("user_session", Context.MODE_PRIVATE)
        val loginTime = sharedPreferences.getLong("login_time", 0L)
        val currentTime = System.currentTimeMillis()

        // Calcula si han pasado más de 1 hora desde el login
        val oneHourInMillis = 60 * 60 * 1000 // 1 hora en milisegundos
        // With login_time 1,000,000 and now 4,600,000, the difference is exactly 3,600,000, which
        // is not greater, so the session is still valid; one millisecond later it expires. A
        // missing login_time reads as 0 and expires at once.
        return currentTime - loginTime > oneHourInMillis
    }


    private fun checkSession() {
        val sharedPreferences = getSharedPreferences("user_session", Context.MODE_PRIVATE)

        // Expiry clears every key in user_session, shows a Toast and returns to Iniciar_sesion; an
        // unexpired session changes nothing.
        if (isSessionExpired()) {
            // Si la sesión ha expirado, borra los datos y redirige al login
            Toast.makeText(this, "Tu sesión ha expirado. Por favor, inicia sesión de nuevo.", Toast.LENGTH_SHORT).show()
            sharedPreferences.edit().clear().apply()
            val intent = Intent(this, Iniciar_sesion::class.java)
            startActivity(intent)
            finish()
        } else {
            // La sesión sigue activa, procede a continuar con la carga de la actividad
            val usua_id = sharedPreferences.getString("usua_id", "")
            val usua_nombre_completo = sharedPreferences.getString("usua_nombre_completo", "")
        }
    }


    // Petición GET para obtener las estadísticas
    private fun fetchInspectionStats(usua_id: String) {
        // The id goes straight into the query string, so the fallback becomes usua_id=defaultId.
        val url = "https://portal.example/ws/inspeccion.php/?op=list_stats_id&usua_id=$usua_id"
        val client = OkHttpClient()

        val request = Request.Builder().url(url).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    Toast.makeText(this@InicioActivity, "Error al conectarse a la API.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val responseData = response.body?.string()
                    responseData?.let {
                        try {
                            val jsonObject = JSONObject(it)
                            // aaData must hold at least one row whose first two entries are
                            // integers. For example, {"aaData":[[3,5]]} shows "3 inspecciones"
                            // pending and "5 inspecciones" completed. An empty aaData or a shorter
                            // row throws JSONException and reaches the catch.
                            val aaData = jsonObject.getJSONArray("aaData").getJSONArray(0)
                            val pendingInspections = "${aaData.getInt(0)} inspecciones"
                            val completedInspections = "${aaData.getInt(1)} inspecciones"
                            // The strings are built on the worker thread; only the view updates
                            // are posted to the UI thread.
                            runOnUiThread {
                                tvPending.text = pendingInspections
                                tvCompleted.text = completedInspections
                            }
                        } catch (e: JSONException) {
                            // Un cuerpo que no es JSON, o sin filas
                            runOnUiThread {
                                Toast.makeText(this@InicioActivity, "Respuesta no exitosa del servidor", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                } else {
                    response.close()
                    runOnUiThread {
                        Toast.makeText(this@InicioActivity, "Respuesta no exitosa del servidor", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

    private fun fetchInspectionsData(usua_id: String) {
        val url = "https://portal.example/ws/inspeccion.php/?op=list_id&usua_id=$usua_id"
        val client = OkHttpClient()

        val request = Request.Builder().url(url).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    Toast.makeText(this@InicioActivity, "Error al conectarse a la API.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val responseData = response.body?.string()
                    responseData?.let {
                        try {
                            val jsonObject = JSONObject(it)
                            // Each element of aaData must itself be an array, otherwise
                            // getJSONArray(i) throws.
                            val inspectionsArray = jsonObject.getJSONArray("aaData")

                            // Parse JSON array into a list of Inspection objects
                            val inspectionsList = ArrayList<Inspection>()
                            // Rows are read by position 0 to 4. A row with fewer than five entries
                            // or a non-numeric id throws, which discards the whole list and shows
                            // the Toast instead. An empty aaData yields an empty list.
                            for (i in 0 until inspectionsArray.length()) {
                                val inspectionData = inspectionsArray.getJSONArray(i)
                                val inspection = Inspection(
                                    id = inspectionData.getInt(0), // ins_id
                                    address = inspectionData.getString(1), // direcc_direccion
                                    location = inspectionData.getString(2), // direcc_complemento
                                    name = inspectionData.getString(3), // catein_nombre_inspeccion
                                    phoneNumber = inspectionData.getString(4) // direcc_etiqueta
                                )
                                inspectionsList.add(inspection)
                            }

                            // Update RecyclerView with the fetched data
                            runOnUiThread {
                                // Each successful response builds a new adapter and replaces the
                                // previous one, so the list shows this fetch's rows.
                                inspectionsAdapter = InspectionsAdapter(this@InicioActivity, inspectionsList)
                                recyclerView.adapter = inspectionsAdapter
                            }
                        } catch (e: JSONException) {
                            // Un cuerpo que no es JSON
                            runOnUiThread {
                                Toast.makeText(this@InicioActivity, "Respuesta no exitosa del servidor", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                } else {
                    response.close()
                    runOnUiThread {
                        Toast.makeText(this@InicioActivity, "Respuesta no exitosa del servidor", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

    /**
     * This clears every user_session key, including isLoggedIn and login_time, with no expiry
     * check. It then finishes, so Back does not return to this screen.
     */
    fun logout() {
        val sharedPreferences = getSharedPreferences("user_session", Context.MODE_PRIVATE)
        sharedPreferences.edit().clear().apply()

        val intent = Intent(this, Iniciar_sesion::class.java)
        startActivity(intent)
        finish()
    }
}
