/*
 * Robolectric tests for the predio tab. Perimeter measure rows and floor rows are filled, saved
 * and expected back after the tab is reopened, and a row that was never filled must still read
 * back empty. A measure that the service rejects shows that row's error toast. The local
 * extensions treat a row as a ViewGroup of EditText children written or read in order, and pisos
 * keeps only the LinearLayout children of the floors container.
 */
package com.example.prediosv2.ui.predio

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.example.prediosv2.R
import com.example.prediosv2.Servicio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrediosFragmentTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    /**
     * The texts go into the first children in order. A reached child that is not an EditText
     * throws, and extra children are left untouched.
     */
    private fun ViewGroup.escribir(vararg textos: String) = textos.forEachIndexed { i, t -> (getChildAt(i) as EditText).setText(t) }
    /**
     * Every child is read, so the row must hold only EditText views.
     */
    private fun ViewGroup.textos() = (0 until childCount).map { (getChildAt(it) as EditText).text.toString() }
    private fun View.fila(contenedor: Int, i: Int) = findViewById<LinearLayout>(contenedor).getChildAt(i) as ViewGroup
    private fun View.pisos() = findViewById<LinearLayout>(R.id.contenedor_pisos).let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<LinearLayout>() }

    @Test
    fun lasMedidasYLosPisosGuardadosVuelvenAlAbrir() {
        val vista = Servicio.abrirPestana<PrediosFragment>(9, R.id.navigation_predio).requireView()
        vista.fila(R.id.frenteContainer, 0).escribir("12.5", "Av. Grau")
        vista.findViewById<View>(R.id.add_frente).performClick()
        vista.fila(R.id.frenteContainer, 1).escribir("3", "Pasaje Sol")
        vista.fila(R.id.DerechaContainer, 0).escribir("20", "Lote 5")
        // 3 is the number of rows filled above: two frente rows and one derecha row. The regex
        // accepts row 1 or 2, so the test does not depend on which save's toast came last.
        Servicio.guardar(vista, R.id.checkGuardar, 3)
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("Fila [12] guardada correctamente")))

        vista.findViewById<View>(R.id.add_piso_button).performClick()
        vista.pisos()[0].escribir("Sala", "Concreto", "No", "Sí", "10 años")
        vista.pisos()[1].escribir("Dormitorios", "Drywall", "Sí", "No", "2 años")
        Servicio.guardar(vista, R.id.checkGuardarPiso, 2)
        // 2 matches the two floors filled. Either floor's toast may be the latest one.
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("Piso [12] guardado exitosamente")))

        val otra = Servicio.abrirPestana<PrediosFragment>(9, R.id.navigation_predio).requireView()
        // Rows and texts are awaited separately, because the second condition indexes pisos()[1],
        // which would throw before two floors exist.
        Servicio.esperar { otra.findViewById<LinearLayout>(R.id.frenteContainer).childCount == 2 && otra.pisos().size == 2 }
        Servicio.esperar { otra.pisos()[1].textos()[0].isNotEmpty() && otra.fila(R.id.DerechaContainer, 0).textos()[0].isNotEmpty() }
        assertEquals(listOf("12.5", "Av. Grau"), otra.fila(R.id.frenteContainer, 0).textos())
        assertEquals(listOf("3", "Pasaje Sol"), otra.fila(R.id.frenteContainer, 1).textos())
        assertEquals(listOf("20", "Lote 5"), otra.fila(R.id.DerechaContainer, 0).textos())
        // IzquierdaContainer was never filled, so its first row must come back as two empty
        // strings.
        assertEquals(listOf("", ""), otra.fila(R.id.IzquierdaContainer, 0).textos())
        assertEquals(listOf("Sala", "Concreto", "No", "Sí", "10 años"), otra.pisos()[0].textos())
        assertEquals(listOf("Dormitorios", "Drywall", "Sí", "No", "2 años"), otra.pisos()[1].textos())
    }

    @Test
    fun unaFilaQueElServicioRechazaMuestraSuError() {
        val vista = Servicio.abrirPestana<PrediosFragment>(9, R.id.navigation_predio).requireView()
        // "doce" is a word, not digits; the expected toast names row 1 and code 400.
        vista.fila(R.id.RespaldoContainer, 0).escribir("doce", "Lote 9")
        Servicio.guardar(vista, R.id.checkGuardar, 1)

        assertEquals("Error al guardar la fila 1: Código 400", ShadowToast.getTextOfLatestToast())
    }
}
