package com.example.prediosv2.ui.fotos

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.example.prediosv2.ui.fotos.FotosFragment.ServerResponse

/**
 * Success drops nuevaFilaLayout from parent and toasts. Failure keeps the row and reports why.
 */
class FilaNuevaEliminadaCallback(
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
                "Foto eliminada: ${serverResponse?.message}",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The toast still gets text when the response or its message is null.
            val message = serverResponse?.message ?: "Desconocido"
            Toast.makeText(thisApply.context, "Error: $message", Toast.LENGTH_SHORT).show()
        }
    }
}
