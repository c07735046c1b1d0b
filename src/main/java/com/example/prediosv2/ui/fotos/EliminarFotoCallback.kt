/*
 * Adapts a Retrofit delete-photo call into a two-argument callback, reporting success only when
 * the server body has status "success", and turning HTTP errors or network failures into built
 * error responses.
 */
package com.example.prediosv2.ui.fotos

import com.example.prediosv2.ui.fotos.FotosFragment.ServerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EliminarFotoCallback(
    private val callback: (success: Boolean, response: ServerResponse?) -> Unit
) : Callback<ServerResponse> {

    override fun onResponse(call: Call<ServerResponse>, response: Response<ServerResponse>) {
        if (response.isSuccessful) {
            val serverResponse = response.body()
            // A missing body gives false together with a null response.
            callback(serverResponse?.status == "success", serverResponse)
        } else {
            val errorResponse = ServerResponse("error", "Error: ${response.message()}")
            callback(false, errorResponse)
        }
    }

    override fun onFailure(call: Call<ServerResponse>, t: Throwable) {
        val errorResponse = ServerResponse("error", "Error de red: ${t.message}")
        callback(false, errorResponse)
    }
}
