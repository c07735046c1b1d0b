package com.example.prediosv2.ui.fotos

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.example.prediosv2.ui.fotos.FotosFragment.ServerResponse

/**
 * Runs after a delete request. Success removes the row view from parent. Failure leaves the row in
 * place and shows the server's message.
 */
class FilaExistenteEliminadaCallback(
    private val parent: LinearLayout,
    private val nuevaFilaLayout: LinearLayout,
    private val thisApply: ImageView
) : Function2<Boolean, ServerResponse?, Unit> {

    override fun invoke(p1: Boolean, p2: ServerResponse?) {
        val success = p1
        val serverResponse = p2

        if (success) {
            (parent as? LinearLayout)?.removeView(nuevaFilaLayout)
            Toast.makeText(
                thisApply.context,
                "Foto eliminada: " + serverResponse?.message,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // A null response or null message falls back to "Desconocido".
            val message = serverResponse?.message ?: "Desconocido"
            Toast.makeText(thisApply.context, "Error: $message", Toast.LENGTH_SHORT).show()
        }
    }
}
