/*
 * Robolectric tests for the documents tab. A picked file is uploaded, its row is marked, and later
 * the file is saved back byte for byte. An unreadable file is neither uploaded nor marked. Leaving
 * before the upload reply still leaves the document marked when the tab is reopened. The check
 * button shows its toast and starts InicioActivity. Files are handed to the app with
 * Servicio.responder, and conCheck treats a row as marked when its icon shows ic_check.
 */
package com.example.prediosv2.ui.documents

import android.content.Intent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.example.prediosv2.InicioActivity
import com.example.prediosv2.R
import com.example.prediosv2.Servicio
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DocumentsFragmentTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    /**
     * The comparison is by constantState because each getDrawable call gives a new Drawable
     * object.
     */
    private fun conCheck(icono: ImageView) =
        icono.drawable.constantState == ContextCompat.getDrawable(icono.context, R.drawable.ic_check)!!.constantState

    @Test
    fun subeUnDocumentoLoMarcaYLoDescargaAlAbrirDeNuevo() {
        val contenido = "recibo de luz de octubre".toByteArray()
        // A temp file whose bytes are compared with the downloaded copy at the end.
        val recibo = File.createTempFile("recibo", ".pdf").apply { writeBytes(contenido) }
        val subida: DocumentsFragment = Servicio.abrirPestana(10, R.id.navigation_documents)

        subida.requireView().findViewById<LinearLayout>(R.id.reciboLuzLayout).performClick()
        // This answers the file picker, opened by the row click, with recibo.
        Servicio.responder(subida, Intent.ACTION_GET_CONTENT, recibo)
        val iconoSubida = subida.requireView().findViewById<ImageView>(R.id.reciboLuzIcon)
        Servicio.esperar { conCheck(iconoSubida) }
        assertEquals("Archivo subido correctamente.", ShadowToast.getTextOfLatestToast())

        // A second opening must mark the icon from what was uploaded, not from the first
        // fragment's state.
        val descarga: DocumentsFragment = Servicio.abrirPestana(10, R.id.navigation_documents)
        val icono = descarga.requireView().findViewById<ImageView>(R.id.reciboLuzIcon)
        Servicio.esperar { conCheck(icono) }
        // The water receipt was never uploaded, so its icon must stay unmarked; this guards
        // against every icon being marked.
        assertEquals(false, conCheck(descarga.requireView().findViewById(R.id.reciboAguaIcon)))

        val destino = File.createTempFile("descarga", ".pdf")
        // Clicking a marked icon asks where to save. destino must then hold exactly the bytes of
        // contenido.
        icono.performClick()
        Servicio.responder(descarga, Intent.ACTION_CREATE_DOCUMENT, destino)
        assertEquals("Archivo guardado correctamente.", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(contenido, destino.readBytes())
    }

    @Test
    fun unArchivoQueNoSePuedeLeerNoSeSubeNiMarcaLaCasilla() {
        val fragment: DocumentsFragment = Servicio.abrirPestana(9, R.id.navigation_documents)

        fragment.requireView().findViewById<LinearLayout>(R.id.reciboAguaLayout).performClick()
        // This path does not exist, so reading it fails; the error toast and the unmarked icon are
        // the expected result.
        Servicio.responder(fragment, Intent.ACTION_GET_CONTENT, File("/no/existe/recibo.pdf"))
        Servicio.dejarResponder()

        assertEquals("Error al leer el archivo.", ShadowToast.getTextOfLatestToast())
        assertEquals(false, conCheck(fragment.requireView().findViewById(R.id.reciboAguaIcon)))
    }

    @Test
    fun salirAntesDeLaRespuestaDeLaSubidaNoCierraLaApp() {
        val poder = File.createTempFile("poder", ".pdf").apply { writeText("vigencia de poder") }
        val fragment: DocumentsFragment = Servicio.abrirPestana(9, R.id.navigation_documents)

        fragment.requireView().findViewById<LinearLayout>(R.id.vigenciaPoderLayout).performClick()
        Servicio.responder(fragment, Intent.ACTION_GET_CONTENT, poder)
        // Servicio.salir comes between the pick and dejarResponder, yet the reopened tab must
        // still show the document marked.
        Servicio.salir()
        Servicio.dejarResponder()

        val otra: DocumentsFragment = Servicio.abrirPestana(9, R.id.navigation_documents)
        val icono = otra.requireView().findViewById<ImageView>(R.id.vigenciaPoderIcon)
        Servicio.esperar { conCheck(icono) }
    }

    @Test
    fun elCheckCompletaLaInspeccionYVuelveAlInicio() {
        val fragment: DocumentsFragment = Servicio.abrirPestana(10, R.id.navigation_documents)
        val activity = fragment.requireActivity()
        // Earlier started activities are cleared, so the activity peeked below can only come from
        // the check click.
        shadowOf(activity).clearNextStartedActivities()

        fragment.requireView().findViewById<ImageButton>(R.id.btn_check).performClick()
        Servicio.esperar { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals("Estado de la inspección actualizado", ShadowToast.getTextOfLatestToast())
        assertEquals(InicioActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
