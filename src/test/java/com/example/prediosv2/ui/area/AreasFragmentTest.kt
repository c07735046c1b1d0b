/*
 * Robolectric tests for the areas tab. The first test fills every section of the form:
 * complementary works, construction materials, surroundings, interior, and the door, bathroom and
 * kitchen grids. It saves each section with its own check button and asserts that save's toast,
 * then opens the tab again and checks that each value comes back. The second test clicks save and
 * leaves the tab through the bottom navigation before calling Servicio.dejarResponder, then checks
 * that the value still loads. Servicio.iniciar runs before each test, and the local extensions
 * only shorten writes and reads of EditText views.
 */
package com.example.prediosv2.ui.area

import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.prediosv2.R
import com.example.prediosv2.Servicio
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AreasFragmentTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    private fun View.escribir(id: Int, texto: String) = findViewById<EditText>(id).setText(texto)
    private fun View.texto(id: Int) = findViewById<EditText>(id).text.toString()
    /**
     * This casts the i-th child, so every cell read this way must be an EditText; any other view
     * at that index throws ClassCastException.
     */
    private fun GridLayout.celda(i: Int) = getChildAt(i) as EditText

    @Test
    fun loGuardadoEnCadaSeccionVuelveAlAbrirDeNuevo() {
        // Calling abrirPestana again later with the same arguments is how the test reads back what
        // was saved.
        val vista = Servicio.abrirPestana<AreasFragment>(8, R.id.navigation_area).requireView()

        // Obras complementarias: a fixed one and one added by the user.
        vista.findViewById<ImageView>(R.id.checkcisterna).performClick()
        val obras = vista.findViewById<GridLayout>(R.id.grid_obras_complementarias)
        vista.findViewById<View>(R.id.add_item_text).performClick()
        // The newly added row is the grid's last child: a LinearLayout holding the name field at
        // index 0 and its check image at index 1. When the tab is reopened, the same row is
        // expected at index 12.
        val nueva = obras.getChildAt(obras.childCount - 1) as LinearLayout
        (nueva.getChildAt(0) as EditText).setText("Jardín")
        // Clicking the row's image marks it, and the reopened row must then show ic_checked.
        nueva.getChildAt(1).performClick()
        vista.findViewById<View>(R.id.checkGuardarobrascomplementarias).performClick()
        assertEquals("Obras guardadas exitosamente", ShadowToast.getTextOfLatestToast())
        // The count of 2 matches the two works marked above, the cisterna and the added row.
        // Counting log lines lets the test wait for both saves, which the single toast cannot
        // show.
        Servicio.esperar { ShadowLog.getLogsForTag("ObrasComplementarias").count { it.msg == "Obra complementaria guardada exitosamente" } == 2 }

        vista.escribir(R.id.cimentacionEditText, "Concreto ciclópeo")
        vista.escribir(R.id.estructuraEditText, "Aporticada")
        vista.escribir(R.id.murosEditText, "Ladrillo")
        vista.escribir(R.id.techosEditText, "Losa")
        vista.escribir(R.id.coberturaEditText, "Teja")
        Servicio.guardar(vista, R.id.checkGuardar, 1)
        assertEquals("Datos guardados exitosamente", ShadowToast.getTextOfLatestToast())

        vista.findViewById<ImageView>(R.id.check_electricas).performClick()
        vista.escribir(R.id.comentarioElectricasEditText, "Cableado expuesto")
        Servicio.guardar(vista, R.id.checkGuardarentorno, 1)
        assertEquals("Datos del entorno guardados exitosamente", ShadowToast.getTextOfLatestToast())

        vista.findViewById<ImageView>(R.id.check_agua2).performClick()
        vista.escribir(R.id.comentarioAguaEditText2, "Tanque nuevo")
        Servicio.guardar(vista, R.id.checkGuardarinterior, 1)
        assertEquals("Datos del interior guardados exitosamente", ShadowToast.getTextOfLatestToast())

        val toggle = vista.findViewById<ImageView>(R.id.toggle_grid_puertas)
        // The doors grid is filled only after the toggle has made it visible, as the next
        // assertion checks.
        toggle.performClick()
        assertEquals(View.VISIBLE, vista.findViewById<View>(R.id.grid_puertas).visibility)
        val puertas = vista.findViewById<GridLayout>(R.id.grid_puertas)
        // Only cells 0, 3 and 6 are written in the doors and bathrooms grids. Cell 1 stays empty
        // and must read back empty.
        puertas.celda(0).setText("Contraplacada")
        puertas.celda(3).setText("Madera")
        puertas.celda(6).setText("Batiente")
        val banos = vista.findViewById<GridLayout>(R.id.grid_banos)
        banos.celda(0).setText("Completo")
        banos.celda(3).setText("Blanco")
        banos.celda(6).setText("Cromada")
        vista.escribir(R.id.mueblecocinatipo1, "Alto")
        vista.escribir(R.id.mueblecocinamaterial1, "Melamina")
        vista.escribir(R.id.mueblecocinalavadero1, "Acero")
        vista.escribir(R.id.mueblecocinatablero1, "Granito")
        Servicio.guardar(vista, R.id.checkGuardarTiposYMateriales, 4)

        val otra = Servicio.abrirPestana<AreasFragment>(8, R.id.navigation_area).requireView()
        val otrasObras = otra.findViewById<GridLayout>(R.id.grid_obras_complementarias)
        // Each term depends on a different section's data, so the wait ends only when every
        // section has been refilled. A count of 13 means the added work row, read at index 12
        // below, exists again.
        Servicio.esperar {
            otra.texto(R.id.cimentacionEditText).isNotEmpty() && otra.findViewById<View>(R.id.check_electricas).tag == "checked" &&
                otra.findViewById<View>(R.id.check_agua2).tag == "checked" && otra.texto(R.id.mueblecocinatablero1).isNotEmpty() &&
                otra.findViewById<GridLayout>(R.id.grid_banos).celda(6).text.isNotEmpty() && otrasObras.childCount == 13
        }
        assertEquals(listOf("Concreto ciclópeo", "Aporticada", "Ladrillo", "Losa", "Teja"), listOf(R.id.cimentacionEditText,
            R.id.estructuraEditText, R.id.murosEditText, R.id.techosEditText, R.id.coberturaEditText).map { otra.texto(it) })
        assertEquals("Cableado expuesto", otra.texto(R.id.comentarioElectricasEditText))
        // check_agua was never clicked, so it must come back unchecked, unlike check_agua2.
        assertEquals("unchecked", otra.findViewById<View>(R.id.check_agua).tag)
        assertEquals("Tanque nuevo", otra.texto(R.id.comentarioAguaEditText2))
        val otrasPuertas = otra.findViewById<GridLayout>(R.id.grid_puertas)
        // Cell 1 was never written; an empty string shows that the reload did not shift values
        // into it.
        assertEquals(listOf("Contraplacada", "Madera", "Batiente", ""), listOf(0, 3, 6, 1).map { otrasPuertas.celda(it).text.toString() })
        val otrosBanos = otra.findViewById<GridLayout>(R.id.grid_banos)
        assertEquals(listOf("Completo", "Blanco", "Cromada"), listOf(0, 3, 6).map { otrosBanos.celda(it).text.toString() })
        assertEquals(listOf("Alto", "Melamina", "Acero", "Granito"), listOf(R.id.mueblecocinatipo1, R.id.mueblecocinamaterial1,
            R.id.mueblecocinalavadero1, R.id.mueblecocinatablero1).map { otra.texto(it) })
        assertEquals("checked", otra.findViewById<View>(R.id.checkcisterna).tag)
        val agregada = otrasObras.getChildAt(12) as LinearLayout
        assertEquals("Jardín", (agregada.getChildAt(0) as EditText).text.toString())
        // Each getDrawable call gives a new Drawable object, so the two are compared by
        // constantState. Equal states mean the same resource image.
        assertEquals(ContextCompat.getDrawable(otra.context, R.drawable.ic_checked)!!.constantState,
            (agregada.getChildAt(1) as ImageView).drawable.constantState)
    }

    @Test
    fun pasarAOtraPestanaAntesDeQueLleguenLasRespuestasNoCierraLaApp() {
        // The tab is opened as a plain Fragment on the predio tab, so the switch to areas goes
        // through the activity's bottom navigation.
        val predio = Servicio.abrirPestana<Fragment>(9, R.id.navigation_predio)
        val navegacion = predio.requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
        val pestanas = predio.parentFragmentManager
        navegacion.selectedItemId = R.id.navigation_area
        // Running the pending transactions now makes primaryNavigationFragment below the fragment
        // of the areas tab.
        pestanas.executePendingTransactions()
        val vista = pestanas.primaryNavigationFragment!!.requireView()
        vista.escribir(R.id.cimentacionEditText, "Zapatas aisladas")
        vista.findViewById<View>(R.id.checkGuardar).performClick()
        // The tab is left after the save click but before dejarResponder, so any reply to the save
        // arrives after the areas view is gone. The test fails if the app throws at that point.
        navegacion.selectedItemId = R.id.navigation_predio
        pestanas.executePendingTransactions()
        Servicio.dejarResponder()

        val otra = Servicio.abrirPestana<AreasFragment>(9, R.id.navigation_area).requireView()
        // Reading the saved text back shows that the save still went through despite leaving the
        // tab.
        Servicio.esperar { otra.texto(R.id.cimentacionEditText) == "Zapatas aisladas" }
    }
}
