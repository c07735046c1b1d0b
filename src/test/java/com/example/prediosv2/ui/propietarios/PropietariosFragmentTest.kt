/*
 * A Robolectric test for the owners tab. It fills each field in campos, ticks seUbicoCheckBox,
 * saves, reopens the tab and checks that every value came back. It then checks three map
 * behaviours: the map centres on the saved coordinates, follows new valid coordinates when
 * reloaded, and keeps its centre when the text cannot be read as coordinates.
 */
package com.example.prediosv2.ui.propietarios

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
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
class PropietariosFragmentTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    /**
     * The same map drives both filling and checking, so a field added here is tested both ways.
     * The coordinates entry is also the map centre asserted later.
     */
    private val campos = mapOf(
        R.id.nombrePropietarioEditText to "Carlos Ramos", R.id.dniPropietarioEditText to "11223344",
        R.id.nombreInquilinoEditText to "Marta Ruiz", R.id.dniInquilinoEditText to "55667788",
        R.id.direccionEditText to "Av. Los Olivos 123", R.id.departamentoEditText to "Lima",
        R.id.provinciaEditText to "Lima", R.id.distritoEditText to "San Isidro",
        R.id.barriosectorEditText to "Sector 4", R.id.tipoInmuebleEditText to "Casa",
        R.id.usoInmuebleEditText to "Vivienda", R.id.partidaElectronicaEditText to "P-0099",
        R.id.fechaEditText to "16/12/2026", R.id.horaEditText to "10:30",
        R.id.coordenadasEditText to "-12.0464, -77.0428"
    )

    /** The map's centre, to within the pixel that osmdroid rounds it to. */
    private fun CustomMapView.centradoEn(latitud: Double, longitud: Double) {
        // A tolerance of 1e-4 degrees is about 11 metres of latitude.
        assertEquals(latitud, mapCenter.latitude, 1e-4)
        assertEquals(longitud, mapCenter.longitude, 1e-4)
    }

    @Test
    fun loGuardadoVuelveAlAbrirYElMapaSigueLasCoordenadas() {
        val vista = Servicio.abrirPestana<PropietariosFragment>(7, R.id.navigation_propietario).requireView()
        campos.forEach { (id, texto) -> vista.findViewById<EditText>(id).setText(texto) }
        vista.findViewById<CheckBox>(R.id.seUbicoCheckBox).isChecked = true
        vista.findViewById<View>(R.id.guardarButton).performClick()
        Servicio.esperar { ShadowToast.getTextOfLatestToast() == "Datos del propietario guardados exitosamente" }

        val otra = Servicio.abrirPestana<PropietariosFragment>(7, R.id.navigation_propietario).requireView()
        val mapa = otra.findViewById<CustomMapView>(R.id.mapa_predio)
        // The coordinates field is awaited; once it is filled, every field is asserted in one
        // pass.
        Servicio.esperar { otra.findViewById<EditText>(R.id.coordenadasEditText).text.isNotEmpty() }
        campos.forEach { (id, texto) -> assertEquals(texto, otra.findViewById<EditText>(id).text.toString()) }
        assertTrue(otra.findViewById<CheckBox>(R.id.seUbicoCheckBox).isChecked)
        // The condition holds at once, so this call matters only for esperar's own work before the
        // map centre is read.
        Servicio.esperar { true }
        mapa.centradoEn(-12.0464, -77.0428)

        otra.findViewById<EditText>(R.id.coordenadasEditText).setText("-12.1, -77.03")
        otra.findViewById<View>(R.id.btn_reload_map).performClick()
        Servicio.esperar { true }
        mapa.centradoEn(-12.1, -77.03)

        otra.findViewById<EditText>(R.id.coordenadasEditText).setText("frente al parque")
        // The text has no "latitude, longitude" pair, so the reload must show the format toast and
        // leave the centre at the last valid coordinates.
        otra.findViewById<View>(R.id.btn_reload_map).performClick()
        assertEquals("Coordenadas no válidas. Use el formato: latitud, longitud", ShadowToast.getTextOfLatestToast())
        mapa.centradoEn(-12.1, -77.03)
    }
}
