/*
 * Shows and saves one inspection's owner record through a form-encoded web service, and keeps the
 * map in step with the typed coordinates. onViewCreated reads the inspection id from the arguments
 * and, when it is not 0, asks the service for the record. A successful reply fills every field
 * and, if coordinates were saved, centres the map. The save button sends every field as it stands,
 * with the check box as 1 or 0. All view access goes through binding, which exists only between
 * onCreateView and onDestroyView, so replies check _binding before touching views.
 */
package com.example.prediosv2.ui.propietarios

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.prediosv2.databinding.FragmentPropietariosBinding
import com.example.prediosv2.ui.avisoDeGuardado
import com.example.prediosv2.ui.configurarBotonesInspeccion
import com.example.prediosv2.ui.crearServicio
import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Owner tab: the owner's and tenant's data, the property's address and use, and its location on
 * the map. The service keeps one record per inspection; a new save replaces it.
 */
class PropietariosFragment : Fragment() {
    /**
     * Null outside the view's lifetime. onDestroyView clears it so the fragment does not keep the
     * destroyed views, and the load callback uses that null to drop late replies.
     */
    private var _binding: FragmentPropietariosBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so call it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Replaced in onViewCreated whenever arguments exist: a bundle without "inspection_id" gives
     * 0, so 1 remains only when the fragment has no arguments at all.
     */
    private var inspectionId: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPropietariosBinding.inflate(inflater, container, false)

        binding.guardarButton.setOnClickListener { guardarPropietario() }
        // Re-centres the map on the coordinates as they are typed now.
        binding.btnReloadMap.setOnClickListener { mostrarCoordenadas() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            inspectionId = args.getInt("inspection_id", 0)
        }
        configurarBotonesInspeccion(binding.btnBack, binding.btnCheck, inspectionId)

        // 0 means no inspection, so nothing is loaded and the fields keep their layout values.
        if (inspectionId != 0) {
            cargarPropietario()
        } else {
            Log.e("InspectionID", "No se pudo obtener el ID de inspección")
        }
    }

    /**
     * Reads every field at the moment of the tap and posts it for inspectionId. Empty fields are
     * sent as empty strings, not left out.
     */
    private fun guardarPropietario() {
        val call = crearServicio<PropietariosService>().insertPropietarioPredio(
            inspectionId,
            binding.nombrePropietarioEditText.text.toString(),
            binding.dniPropietarioEditText.text.toString(),
            binding.nombreInquilinoEditText.text.toString(),
            binding.dniInquilinoEditText.text.toString(),
            binding.direccionEditText.text.toString(),
            binding.departamentoEditText.text.toString(),
            binding.provinciaEditText.text.toString(),
            binding.distritoEditText.text.toString(),
            binding.barriosectorEditText.text.toString(),
            binding.tipoInmuebleEditText.text.toString(),
            binding.usoInmuebleEditText.text.toString(),
            binding.partidaElectronicaEditText.text.toString(),
            binding.fechaEditText.text.toString(),
            binding.horaEditText.text.toString(),
            binding.coordenadasEditText.text.toString(),
            if (binding.seUbicoCheckBox.isChecked) 1 else 0 // 1 = Sí, 0 = No
        )
        // enqueue runs the request off the main thread, and the callback built from the success
        // and error messages reports the result.
        call.enqueue(avisoDeGuardado("Datos del propietario guardados exitosamente", "Error al guardar los datos del propietario"))
    }

    private fun cargarPropietario() {
        // Asynchronous: on Android, Retrofit delivers onResponse and onFailure on the main thread,
        // so the callback may touch views, but only after the _binding check.
        crearServicio<PropietariosService>().getPropietarioPredio(inspectionId).enqueue(object : Callback<PropietarioResponse> {
            override fun onResponse(call: Call<PropietarioResponse>, response: retrofit2.Response<PropietarioResponse>) {
                // The reply may come after the user left the tab, once the view is gone.
                if (_binding == null) return
                // Only 2xx replies are read. A null body is treated like an empty list, and when
                // several records come back only the first is shown.
                if (response.isSuccessful) {
                    // An inspection with nothing saved yet leaves the fields empty.
                    response.body()?.propietario?.firstOrNull()?.let { mostrarPropietario(it) }
                } else {
                    // The error text goes only to the log, so the user sees no message for a
                    // failed load.
                    Log.e("Propietario", "Error al obtener el propietario: ${response.errorBody()?.string()}")
                }
            }

            // A failure to reach the service, or to parse its reply, lands here. It is logged and
            // the form keeps what it already showed.
            override fun onFailure(call: Call<PropietarioResponse>, t: Throwable) {
                Log.e("Propietario", "Error de red: ${t.message}")
            }
        })
    }

    /**
     * Copies each saved value into its field. The check box is ticked only for exactly 1, so any
     * other number reads as not located.
     */
    private fun mostrarPropietario(propietario: Propietario) {
        binding.nombrePropietarioEditText.setText(propietario.prop_nombre_propietario)
        binding.dniPropietarioEditText.setText(propietario.prop_dni_propietario)
        binding.nombreInquilinoEditText.setText(propietario.prop_nombre_inquilino)
        binding.dniInquilinoEditText.setText(propietario.prop_dni_inquilino)
        binding.direccionEditText.setText(propietario.prop_direccion)
        binding.departamentoEditText.setText(propietario.prop_departamento)
        binding.provinciaEditText.setText(propietario.prop_provincia)
        binding.distritoEditText.setText(propietario.prop_distrito)
        binding.barriosectorEditText.setText(propietario.prop_barrio_sector)
        binding.tipoInmuebleEditText.setText(propietario.prop_tipo_inmueble)
        binding.usoInmuebleEditText.setText(propietario.prop_uso_inmueble)
        binding.partidaElectronicaEditText.setText(propietario.prop_partida_electronica)
        binding.fechaEditText.setText(propietario.prop_fecha)
        binding.horaEditText.setText(propietario.prop_hora)
        binding.coordenadasEditText.setText(propietario.prop_coordenadas)
        binding.seUbicoCheckBox.isChecked = propietario.prop_se_ubico == 1
        // Blank coordinates skip the map, because mostrarCoordenadas would otherwise show its
        // invalid-coordinates Toast for every record saved without a location.
        if (propietario.prop_coordenadas.isNotBlank()) {
            mostrarCoordenadas()
        }
    }

    /**
     * Reads "latitud, longitud" from coordenadasEditText, for example "-12.0464, -77.0428". Text
     * that is no coordinate only shows a Toast and leaves the map where it is.
     */
    private fun mostrarCoordenadas() {
        // Trace for "-12.0464, -77.0428": split gives "-12.0464" and " -77.0428", and trim and
        // parse turn them into two doubles. Any part that does not parse becomes null.
        val partes = binding.coordenadasEditText.text.split(",").map { it.trim().toDoubleOrNull() }
        val latitud = partes.getOrNull(0)
        val longitud = partes.getOrNull(1)
        // The size check rejects extra parts: "1, 2, 3" gives three parts, and a decimal comma
        // such as "-12,04, -77,04" gives four. "-12.0464" alone gives one part and also fails.
        if (partes.size == 2 && latitud != null && longitud != null) {
            binding.mapaPredio.mostrarPunto(latitud, longitud)
        } else {
            // The map keeps its last point, and only this message tells the user the text was not
            // used.
            Toast.makeText(requireContext(), "Coordenadas no válidas. Use el formato: latitud, longitud", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that arrive after this see null and return without touching views.
        _binding = null
    }

    /**
     * Both calls are form-encoded POSTs to the same script, told apart by the op query value. The
     * base URL comes from crearServicio.
     */
    interface PropietariosService {
        @FormUrlEncoded
        @POST("propietarios.php/?op=insert_propietario_predio")
        fun insertPropietarioPredio(
            @Field("prop_inspeccion_id") propInspeccionId: Int,
            @Field("prop_nombre_propietario") propNombrePropietario: String,
            @Field("prop_dni_propietario") propDniPropietario: String,
            @Field("prop_nombre_inquilino") propNombreInquilino: String,
            @Field("prop_dni_inquilino") propDniInquilino: String,
            @Field("prop_direccion") propDireccion: String,
            @Field("prop_departamento") propDepartamento: String,
            @Field("prop_provincia") propProvincia: String,
            @Field("prop_distrito") propDistrito: String,
            @Field("prop_barrio_sector") propBarrioSector: String,
            @Field("prop_tipo_inmueble") propTipoInmueble: String,
            @Field("prop_uso_inmueble") propUsoInmueble: String,
            @Field("prop_partida_electronica") propPartidaElectronica: String,
            @Field("prop_fecha") propFecha: String,
            @Field("prop_hora") propHora: String,
            @Field("prop_coordenadas") propCoordenadas: String,
            @Field("prop_se_ubico") propSeUbico: Int
        ): Call<Void>

        /**
         * The lookup sends only the inspection id, and Gson parses the reply into
         * PropietarioResponse.
         */
        @FormUrlEncoded
        @POST("propietarios.php/?op=get_propietario_predio")
        fun getPropietarioPredio(
            @Field("prop_inspeccion_id") propInspeccionId: Int
        ): Call<PropietarioResponse>
    }

    /**
     * Gson fills these classes by property name, so each name must match its JSON key exactly.
     */
    data class PropietarioResponse(
        val status: String,
        val propietario: List<Propietario>
    )

    data class Propietario(
        val prop_id: Int,
        val prop_inspeccion_id: Int,
        val prop_nombre_propietario: String,
        val prop_dni_propietario: String,
        val prop_nombre_inquilino: String,
        val prop_dni_inquilino: String,
        val prop_direccion: String,
        val prop_departamento: String,
        val prop_provincia: String,
        val prop_distrito: String,
        val prop_barrio_sector: String,
        val prop_tipo_inmueble: String,
        val prop_uso_inmueble: String,
        val prop_partida_electronica: String,
        val prop_fecha: String,
        val prop_hora: String,
        val prop_coordenadas: String,
        val prop_se_ubico: Int // 1 = Sí, 0 = No
    )
}
