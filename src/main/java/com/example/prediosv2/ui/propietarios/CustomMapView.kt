package com.example.prediosv2.ui.propietarios

import android.content.Context
import android.util.AttributeSet
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * The property's map on the owner tab: osmdroid's MapView that shows one point, centred and
 * marked.
 */
class CustomMapView(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {

    private val marcador = Marker(this)

    init {
        setMultiTouchControls(true)
        controller.setZoom(17.0)
        overlays.add(marcador)
    }

    fun mostrarPunto(latitud: Double, longitud: Double) {
        val punto = GeoPoint(latitud, longitud)
        marcador.position = punto
        controller.setCenter(punto)
        invalidate()
    }
}
