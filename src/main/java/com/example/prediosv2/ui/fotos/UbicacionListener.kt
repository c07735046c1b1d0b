/*
 * Unwraps a possibly null location into latitude and longitude for the given callback; when no
 * location is available it shows a retry toast using the fragment's context.
 */
package com.example.prediosv2.ui.fotos

import android.location.Location
import android.widget.Toast

class UbicacionListener(
    private val callback: (Double, Double) -> Unit,
    private val fragment: FotosFragment
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        if (location != null) {
            val latitud = location.latitude
            val longitud = location.longitude
            callback(latitud, longitud)
        } else {
            // requireContext throws if the fragment is no longer attached.
            Toast.makeText(
                fragment.requireContext(),
                "No se pudo obtener la ubicación. Intente nuevamente.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
