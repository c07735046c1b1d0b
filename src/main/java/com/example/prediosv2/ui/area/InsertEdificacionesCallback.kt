package com.example.prediosv2.ui.area

import android.util.Log
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Needs the fragment only for its context, which the Toasts read when a response arrives. A reply
 * that comes after the fragment is detached is dropped.
 */
class InsertEdificacionesCallback(private val fragment: AreasFragment) : Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (!fragment.isAdded) return
        if (response.isSuccessful) {
            Log.d("InsertEdificaciones", "Response code: ${response.code()}")
            Log.d("InsertEdificaciones", "Response message: ${response.message()}")
            // Mostrar mensaje de éxito
            Toast.makeText(fragment.context, "Datos guardados exitosamente", Toast.LENGTH_SHORT).show()
        } else {
            // Mostrar detalles del error
            Log.e("InsertEdificaciones", "Error response code: ${response.code()}")
            // errorBody().string() consumes the body, so it can be read only once.
            Log.e("InsertEdificaciones", "Error body: ${response.errorBody()?.string()}")
            Toast.makeText(fragment.context, "Error al guardar los datos", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Network or conversion failures come here, not to onResponse.
     */
    override fun onFailure(call: Call<Void>, t: Throwable) {
        if (!fragment.isAdded) return
        Log.e("InsertEdificaciones", "Error en la conexión: ${t.message}")
        Toast.makeText(fragment.context, "Error de conexión: ${t.message}", Toast.LENGTH_SHORT).show()
    }
}
