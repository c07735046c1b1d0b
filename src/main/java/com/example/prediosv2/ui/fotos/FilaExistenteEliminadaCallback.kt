/*
 * Handles a photo delete result for one row: on success it removes that row from its parent layout
 * and shows a toast with the server message, otherwise it shows an error toast.
 */
package com.example.prediosv2.ui.fotos

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.example.prediosv2.ui.fotos.FotosFragment.ServerResponse

class FilaExistenteEliminadaCallback(
    private val parent: LinearLayout,
    private val filaLayout: LinearLayout,
    private val quitar: ImageView
) : (Boolean, ServerResponse?) -> Unit {

    override fun invoke(success: Boolean, serverResponse: ServerResponse?) {
        if (success) {
            parent.removeView(filaLayout)
            Toast.makeText(
                quitar.context,
                "Foto eliminada: " + serverResponse?.message,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Falls back to "Desconocido" when there is no response or no message.
            val message = serverResponse?.message ?: "Desconocido"
            Toast.makeText(quitar.context, "Error: $message", Toast.LENGTH_SHORT).show()
        }
    }
}
