/*
 * Opens the inspection screen for inspection 7 and walks every bottom-navigation tab. Each tab
 * must show its fragment with the id in its arguments, a created view and its toolbar title. Back
 * must return to Documents and then close the inspection.
 */
package com.example.prediosv2

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.prediosv2.ui.area.AreasFragment
import com.example.prediosv2.ui.documents.DocumentsFragment
import com.example.prediosv2.ui.fotos.FotosFragment
import com.example.prediosv2.ui.predio.PrediosFragment
import com.example.prediosv2.ui.propietarios.PropietariosFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    @Test
    fun cadaPestanaAbreConElIdDeLaInspeccion() {
        val intent = Intent().putExtra("inspection_id", 7)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The primary navigation fragment of the nav host's child manager is the destination on
        // screen.
        fun actual(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

        // The screen starts on Documents and already passes the id to it.
        assertEquals(DocumentsFragment::class.java, actual().javaClass)
        assertEquals(7, actual().requireArguments().getInt("inspection_id"))

        val pestanas = listOf(
            Triple(R.id.navigation_propietario, PropietariosFragment::class.java, "Propietario"),
            Triple(R.id.navigation_predio, PrediosFragment::class.java, "Predio"),
            Triple(R.id.navigation_foto, FotosFragment::class.java, "Fotos"),
            Triple(R.id.navigation_documents, DocumentsFragment::class.java, "Documentos"),
            Triple(R.id.navigation_area, AreasFragment::class.java, "Áreas")
        )
        // Each selection is followed by idling the main looper, so the navigation completes before
        // the checks.
        for ((item, fragmento, titulo) in pestanas) {
            activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragmento, actual().javaClass)
            assertEquals(7, actual().requireArguments().getInt("inspection_id"))
            // A non-null view shows the destination was created, not just added.
            assertNotNull(actual().view)
            assertEquals(titulo, activity.supportActionBar!!.title.toString())
        }

        // Back returns to the inspection's Documents, and from there leaves the inspection.
        activity.onBackPressedDispatcher.onBackPressed()
        // Idling lets the back navigation finish before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DocumentsFragment::class.java, actual().javaClass)
        assertEquals(7, actual().requireArguments().getInt("inspection_id"))
        activity.onBackPressedDispatcher.onBackPressed()
        // The second back has nothing left to pop, so it finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
