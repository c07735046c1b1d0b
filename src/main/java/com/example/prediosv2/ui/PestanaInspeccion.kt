package com.example.prediosv2.ui

import android.content.Intent
import android.util.Log
import android.widget.ImageButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.prediosv2.InicioActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Wires the two buttons at the top of the propietario, predio and fotos tabs as DocumentsFragment
 * and AreasFragment wire theirs: btnBack returns to InicioActivity, btn_check marks the inspection
 * done and returns there once the server confirms.
 */
fun Fragment.configurarBotonesInspeccion(btnBack: ImageButton, btnCheck: ImageButton, inspectionId: Int) {
    btnBack.setOnClickListener { volverAInicio() }
    btnCheck.setOnClickListener { cambiarEstadoInspeccion(inspectionId) }
}

/** The Retrofit service of the propietario, predio and fotos tabs, on the same ws/ base as AreasFragment's. */
inline fun <reified T> crearServicio(): T {
    val retrofit = Retrofit.Builder()
        .baseUrl("https://inspecciones.example/ws/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return retrofit.create(T::class.java)
}

/** Toasts how a save went, as AreasFragment's saves do, while the fragment is still attached. */
fun Fragment.avisoDeGuardado(exito: String, error: String) = object : retrofit2.Callback<Void> {
    override fun onResponse(call: retrofit2.Call<Void>, response: retrofit2.Response<Void>) {
        if (!isAdded) return
        Toast.makeText(requireContext(), if (response.isSuccessful) exito else error, Toast.LENGTH_LONG).show()
    }

    override fun onFailure(call: retrofit2.Call<Void>, t: Throwable) {
        if (!isAdded) return
        Toast.makeText(requireContext(), "Error en la conexión: ${t.message}", Toast.LENGTH_LONG).show()
    }
}

private fun Fragment.volverAInicio() {
    val intent = Intent(requireContext(), InicioActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
}

private fun Fragment.cambiarEstadoInspeccion(inspId: Int) {
    Log.d("InspectionFragment", "cambiarEstadoInspeccion llamado con ID: $inspId")
    val requestBody = FormBody.Builder()
        .add("insp_id", inspId.toString())
        .build()
    val request = Request.Builder()
        .url("https://inspecciones.example/ws/inspeccion.php/?op=cambiar_estado")
        .post(requestBody)
        .build()

    // OkHttp calls back on a background thread: the Toasts and the navigation go to the UI thread.
    OkHttpClient().newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Log.e("InspectionFragment", "Error en la solicitud: ${e.message}")
            activity?.runOnUiThread {
                Toast.makeText(requireContext(), "Error al conectar con el servidor", Toast.LENGTH_LONG).show()
            }
        }

        override fun onResponse(call: Call, response: Response) {
            response.close()
            if (response.isSuccessful) {
                activity?.runOnUiThread {
                    Toast.makeText(requireContext(), "Estado de la inspección actualizado", Toast.LENGTH_LONG).show()
                    volverAInicio()
                }
            } else {
                Log.e("InspectionFragment", "Error en la actualización: Código ${response.code}")
                activity?.runOnUiThread {
                    Toast.makeText(requireContext(), "Error al actualizar el estado", Toast.LENGTH_LONG).show()
                }
            }
        }
    })
}
