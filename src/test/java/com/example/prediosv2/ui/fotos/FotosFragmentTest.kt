/*
 * Robolectric tests for the photos tab. Before each test the fine-location permission is granted,
 * and the first test also sets a last known GPS position. Each upload is confirmed by a toast and
 * then read back through the service's get_fotos_predio operation. Reopening the tab shows the
 * photos again, and deleting a row removes one record. With no known position nothing is uploaded,
 * and a delete the service refuses leaves the row in place. subir waits on the toast count,
 * conFoto compares a view against the placeholder drawable, and fotosGuardadas queries the service
 * directly with OkHttp.
 */
package com.example.prediosv2.ui.fotos

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.example.prediosv2.R
import com.example.prediosv2.Servicio
import java.io.File
import java.security.MessageDigest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FotosFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() {
        Servicio.iniciar()
        // The permission is granted in every test, so the second test's missing-location toast
        // comes from having no last known location, not from a denied permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * This sets the GPS provider's last known location on Robolectric's shadow LocationManager.
     * The first test expects these coordinates in the saved record.
     */
    private fun ubicacion(latitud: Double, longitud: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitud
            this.longitude = longitud
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    /** A photo's bytes: one of the app's own PNG placeholders. */
    private fun foto(drawable: Int): File =
        File.createTempFile("foto", ".png").apply { writeBytes(app.resources.openRawResource(drawable).readBytes()) }

    private fun subir(fragment: FotosFragment, imagen: View, archivo: File) {
        // Taking the toast count before the click lets the wait detect a new toast even when its
        // text repeats an earlier one.
        val antes = ShadowToast.shownToastCount()
        imagen.performClick()
        Servicio.responder(fragment, Intent.ACTION_GET_CONTENT, archivo)
        Servicio.esperar { ShadowToast.shownToastCount() > antes }
        assertEquals("Foto subida correctamente", ShadowToast.getTextOfLatestToast())
    }

    /** Whether the view shows a photo rather than the layout's placeholder. */
    private fun conFoto(imagen: View) =
        (imagen as ImageView).drawable.constantState != ContextCompat.getDrawable(app, R.drawable.image_placeholder)!!.constantState

    /**
     * The op goes in the query string and the inspection id in a form body. The call is
     * synchronous on the test thread. The !! throws if the response has no body.
     */
    private fun fotosGuardadas(inspectionId: Int) = JSONObject(OkHttpClient().newCall(Request.Builder()
        .url("https://inspecciones.example/ws/fotos.php/?op=get_fotos_predio")
        .post(FormBody.Builder().add("foto_inspeccion_id", inspectionId.toString()).build())
        .build()).execute().body!!.string()).getJSONArray("fotos")

    @Test
    fun lasFotosSubidasConSuUbicacionVuelvenYUnaFilaSeElimina() {
        ubicacion(-12.05, -77.04)
        val fragment: FotosFragment = Servicio.abrirPestana(7, R.id.navigation_foto)
        val vista = fragment.requireView()
        val fachada = foto(R.drawable.ic_check)
        subir(fragment, vista.findViewById(R.id.fachadaLayout), fachada)
        assertTrue(conFoto(vista.findViewById(R.id.fachadaImage)))
        subir(fragment, vista.findViewById(R.id.image_foto_piso1), foto(R.drawable.ic_checked))
        vista.findViewById<View>(R.id.add_fila_button_piso1).performClick()
        val piso1 = vista.findViewById<LinearLayout>(R.id.contenedor_piso1)
        // The added row is the container's second child, and its first child is the image to pick
        // into.
        subir(fragment, (piso1.getChildAt(1) as LinearLayout).getChildAt(0), foto(R.drawable.ic_unchecked))

        val guardadas = fotosGuardadas(7)
        // Three records are expected: the façade, the first piso1 photo and the added row's photo.
        assertEquals(3, guardadas.length())
        // The expected foto_nombre is the lowercase hex MD5 of the façade file: two digits per
        // byte, so 32 characters for the 16-byte digest.
        val nombre = MessageDigest.getInstance("MD5").digest(fachada.readBytes()).joinToString("") { "%02x".format(it) }
        // single fails if no record, or more than one, has foto_tipo fachada.
        val deFachada = (0 until 3).map { guardadas.getJSONObject(it) }.single { it.getString("foto_tipo") == "fachada" }
        assertEquals(nombre, deFachada.getString("foto_nombre"))
        // A delta of 0 demands exactly the coordinates passed to ubicacion.
        assertEquals(-12.05, deFachada.getDouble("foto_latitud"), 0.0)
        assertEquals(-77.04, deFachada.getDouble("foto_longitud"), 0.0)

        val otra = Servicio.abrirPestana<FotosFragment>(7, R.id.navigation_foto).requireView()
        val otroPiso1 = otra.findViewById<LinearLayout>(R.id.contenedor_piso1)
        // A count of 3 with a photo in child 1 means the added row was rebuilt from its saved
        // record before the other checks run.
        Servicio.esperar { otroPiso1.childCount == 3 && conFoto((otroPiso1.getChildAt(1) as LinearLayout).getChildAt(0)) }
        assertTrue(conFoto(otra.findViewById(R.id.fachadaImage)))
        assertTrue(conFoto(otra.findViewById(R.id.image_foto_piso1)))
        // ladoDerechoImage never got a photo, so it must still show the placeholder.
        assertEquals(false, conFoto(otra.findViewById(R.id.ladoDerechoImage)))

        ((otroPiso1.getChildAt(1) as LinearLayout).getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        // Deleting the row must drop the container from 3 children to 2 and leave 2 saved records.
        Servicio.esperar { otroPiso1.childCount == 2 }
        assertEquals("Foto eliminada: Registro eliminado", ShadowToast.getTextOfLatestToast())
        assertEquals(2, fotosGuardadas(7).length())
    }

    @Test
    fun sinUbicacionNoSubeNadaYUnBorradoRechazadoDejaLaFila() {
        val fragment: FotosFragment = Servicio.abrirPestana(8, R.id.navigation_foto)
        val vista = fragment.requireView()

        // With no last known location, the pick must end in the location toast, leave the
        // placeholder, and save nothing for inspection 8.
        vista.findViewById<View>(R.id.image_croquis).performClick()
        Servicio.responder(fragment, Intent.ACTION_GET_CONTENT, foto(R.drawable.ic_add))
        assertEquals("No se pudo obtener la ubicación. Intente nuevamente.", ShadowToast.getTextOfLatestToast())
        assertEquals(false, conFoto(vista.findViewById(R.id.image_croquis)))
        assertEquals(0, fotosGuardadas(8).length())

        val antes = ShadowToast.shownToastCount()
        // Nothing is saved for inspection 8, so the service refuses the delete, and the container
        // must keep both of its children.
        vista.findViewById<View>(R.id.remove_fila_button2).performClick()
        Servicio.esperar { ShadowToast.shownToastCount() > antes }
        assertEquals("Error: Registro no encontrado", ShadowToast.getTextOfLatestToast())
        assertEquals(2, vista.findViewById<LinearLayout>(R.id.croquis_container).childCount)
    }
}
