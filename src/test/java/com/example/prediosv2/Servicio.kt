package com.example.prediosv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.WebServiceStub

/**
 * The web-service stand-in, started once in the test JVM, a wait for its replies, and an
 * inspection's tab opened as a user opens it.
 */
object Servicio {

    fun iniciar() {
        WebServiceStub.start()
    }

    /** Runs the main looper until the condition holds: replies arrive on other threads. */
    fun esperar(condicion: () -> Boolean) {
        val limite = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condicion()) {
            check(System.currentTimeMillis() < limite) { "El servicio no respondió a tiempo" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Lets the replies to requests already sent come back and run on the main looper. */
    fun dejarResponder() {
        val fin = System.currentTimeMillis() + 2_000
        esperar { System.currentTimeMillis() >= fin }
    }

    /** Taps a save control and waits for the Toasts its replies show. */
    fun guardar(vista: View, id: Int, toasts: Int) {
        val antes = ShadowToast.shownToastCount()
        vista.findViewById<View>(id).performClick()
        esperar { ShadowToast.shownToastCount() >= antes + toasts }
    }

    /** The MainActivity that abrirPestana opened last. */
    private lateinit var abierta: ActivityController<MainActivity>

    /** Opens MainActivity for the inspection, picks the tab in the bottom navigation and returns its fragment. */
    fun <T : Fragment> abrirPestana(inspectionId: Int, pestana: Int): T {
        abierta = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("inspection_id", inspectionId)).setup()
        val activity = abierta.get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = pestana
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        @Suppress("UNCHECKED_CAST")
        return navHost.childFragmentManager.primaryNavigationFragment as T
    }

    /** Leaves the inspection that abrirPestana opened, as btnBack does: its activity is closed. */
    fun salir() {
        abierta.pause().stop().destroy()
    }

    /** Answers the activity the fragment started for a result with the file, as the picker or the save dialog would. */
    fun responder(fragment: Fragment, accion: String, archivo: File) {
        val activity = fragment.requireActivity()
        esperar { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(activity).nextStartedActivityForResult.intent
        val intent = if (pedido.action == Intent.ACTION_CHOOSER) pedido.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else pedido
        assertEquals(accion, intent.action)
        shadowOf(activity).receiveResult(pedido, Activity.RESULT_OK, Intent().setData(Uri.fromFile(archivo)))
    }
}
