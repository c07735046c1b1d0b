/*
 * Reports the outcome of saving row i to the server. It logs under one tag and shows a toast
 * naming the row. An error toast carries the HTTP code, and a connection failure carries the
 * exception message.
 */
package com.example.prediosv2.ui.predio

import android.util.Log
import android.widget.Toast

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GuardarFilaCallback(
    private val i: Int,
    private val fragment: PrediosFragment
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // The reply may come after the user left the screen, once the fragment is detached.
        if (!fragment.isAdded) return
        // Only 2xx codes count as saved, and the body is never read.
        if (response.isSuccessful) {
            Log.d("guardarMedidasPerimetricas", "Fila $i guardada correctamente")
            Toast.makeText(
                fragment.requireContext(),
                "Fila $i guardada correctamente",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // For example, code 500 on row 3 shows "Error al guardar la fila 3: Código 500".
            Log.e("guardarMedidasPerimetricas", "Error en la API: ${response.code()}")
            Toast.makeText(
                fragment.requireContext(),
                "Error al guardar la fila $i: Código ${response.code()}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The same detached check as in onResponse keeps requireContext from throwing after the
     * fragment is gone.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        if (!fragment.isAdded) return
        Log.e("guardarMedidasPerimetricas", "Error en la conexión: ${t.message}")
        Toast.makeText(
            fragment.requireContext(),
            "Error en la conexión al guardar fila $i: ${t.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
