/*
 * Handles a photo delete result for a newly added row: on success it detaches that row from its
 * parent and toasts the server message, otherwise it toasts an error.
 */
package com.example.prediosv2.ui.fotos

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.example.prediosv2.ui.fotos.FotosFragment.ServerResponse

class FilaNuevaEliminadaCallback(
    private val parent: LinearLayout,
    private val nuevaFilaLayout: LinearLayout,
    private val quitar: ImageView
) : (Boolean, ServerResponse?) -> Unit {

    override fun invoke(success: Boolean, serverResponse: ServerResponse?) {
        if (success) {
            parent.removeView(nuevaFilaLayout)
            // On success with a null response, the template prints "null" after the prefix.
            Toast.makeText(
                quitar.context,
                "Foto eliminada: ${serverResponse?.message}",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val message = serverResponse?.message ?: "Desconocido"
            Toast.makeText(quitar.context, "Error: $message", Toast.LENGTH_SHORT).show()
        }
    }
}
