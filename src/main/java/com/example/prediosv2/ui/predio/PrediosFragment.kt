package com.example.prediosv2.ui.predio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.prediosv2.R
import com.example.prediosv2.databinding.FragmentPrediosBinding
import com.example.prediosv2.ui.avisoDeGuardado
import com.example.prediosv2.ui.configurarBotonesInspeccion
import com.example.prediosv2.ui.crearServicio
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Property tab: the perimeter measures of the four sides, each row a measure and the neighbour it
 * borders, and the floors with their zone, material, roofing, slab and age.
 */
class PrediosFragment : Fragment() {
    private var _binding: FragmentPrediosBinding? = null
    private val binding get() = _binding!!

    private var inspectionId: Int = 1

    /**
     * The container of each side's rows, by the side's name as the service stores it. Every row
     * holds the measure at child 0 and the neighbour at child 1: the layout's first row and the
     * fila_frente rows added after it.
     */
    private val lados get() = mapOf(
        "frente" to binding.frenteContainer,
        "derecha" to binding.DerechaContainer,
        "izquierda" to binding.IzquierdaContainer,
        "respaldo" to binding.RespaldoContainer
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrediosBinding.inflate(inflater, container, false)

        binding.addFrente.setOnClickListener { agregarFila(binding.frenteContainer) }
        binding.addDerecha.setOnClickListener { agregarFila(binding.DerechaContainer) }
        binding.addIzquierda.setOnClickListener { agregarFila(binding.IzquierdaContainer) }
        binding.addRespaldo.setOnClickListener { agregarFila(binding.RespaldoContainer) }
        binding.addPisoButton.setOnClickListener { agregarPiso() }
        binding.checkGuardar.setOnClickListener { guardarMedidasPerimetricas() }
        binding.checkGuardarPiso.setOnClickListener { guardarPisos() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            inspectionId = args.getInt("inspection_id", 0)
        }
        configurarBotonesInspeccion(binding.btnBack, binding.btnCheck, inspectionId)

        if (inspectionId != 0) {
            cargarMedidasPerimetricas()
            cargarPisos()
        } else {
            Log.e("InspectionID", "No se pudo obtener el ID de inspección")
        }
    }

    private fun agregarFila(contenedor: LinearLayout) {
        contenedor.addView(layoutInflater.inflate(R.layout.fila_frente, contenedor, false))
    }

    /** The floors' field groups: contenedor_items_piso for "Piso 1", then one per added floor. */
    private fun pisos() = binding.contenedorPisos.hijos().filterIsInstance<LinearLayout>()

    /** Appends "Piso N" with the same five fields as the layout's first floor. */
    private fun agregarPiso() {
        val numero = pisos().size + 1
        val titulo = TextView(context).apply {
            text = "Piso $numero"
            setTextColor(resources.getColor(R.color.negrosuave, null))
        }
        val items = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            for (campo in listOf("Zona", "Tipo de material", "Calamina", "Losa aligerada", "Antigüedad")) {
                addView(EditText(context).apply {
                    hint = campo
                    setTextColor(resources.getColor(R.color.negrosuave, null))
                })
            }
        }
        binding.contenedorPisos.addView(titulo)
        binding.contenedorPisos.addView(items)
    }

    /**
     * Sends every filled row, one request each. i is the row's number within its side, so a new
     * save of the same row replaces it on the service.
     */
    private fun guardarMedidasPerimetricas() {
        val service = crearServicio<PrediosService>()
        for ((lado, contenedor) in lados) {
            contenedor.hijos().forEachIndexed { index, fila ->
                val medida = ((fila as ViewGroup).getChildAt(0) as EditText).text.toString().trim()
                val colinda = (fila.getChildAt(1) as EditText).text.toString().trim()
                if (medida.isNotEmpty() || colinda.isNotEmpty()) {
                    val i = index + 1
                    Log.d("guardarMedidasPerimetricas", "Lado: $lado, Fila: $i, Medida: $medida, Colinda: $colinda")
                    service.insertMedidaPerimetrica(inspectionId, lado, i, medida, colinda)
                        .enqueue(GuardarFilaCallback(i, this))
                }
            }
        }
    }

    private fun guardarPisos() {
        val service = crearServicio<PrediosService>()
        pisos().forEachIndexed { index, items ->
            val numero = index + 1
            val valores = items.hijos().map { (it as EditText).text.toString() }
            service.insertPisoPredio(inspectionId, numero, valores[0], valores[1], valores[2], valores[3], valores[4])
                .enqueue(avisoDeGuardado("Piso $numero guardado exitosamente", "Error al guardar el piso $numero"))
        }
    }

    /** Fills each saved row into its side, adding fila_frente rows as far as the row's number. */
    private fun cargarMedidasPerimetricas() {
        crearServicio<PrediosService>().getMedidasPerimetricas(inspectionId).enqueue(object : Callback<MedidasResponse> {
            override fun onResponse(call: Call<MedidasResponse>, response: retrofit2.Response<MedidasResponse>) {
                // The reply may come after the user left the tab, once the view is gone.
                if (_binding == null) return
                if (response.isSuccessful) {
                    for (medida in response.body()?.medidas ?: emptyList()) {
                        val contenedor = lados[medida.medi_lado] ?: continue
                        while (contenedor.childCount < medida.medi_fila) {
                            agregarFila(contenedor)
                        }
                        val fila = contenedor.getChildAt(medida.medi_fila - 1) as ViewGroup
                        (fila.getChildAt(0) as EditText).setText(medida.medi_medida)
                        (fila.getChildAt(1) as EditText).setText(medida.medi_colinda)
                    }
                } else {
                    Log.e("MedidasPerimetricas", "Error al obtener las medidas: ${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<MedidasResponse>, t: Throwable) {
                Log.e("MedidasPerimetricas", "Error de red: ${t.message}")
            }
        })
    }

    /** Fills each saved floor, adding floors as far as its number. */
    private fun cargarPisos() {
        crearServicio<PrediosService>().getPisosPredio(inspectionId).enqueue(object : Callback<PisosResponse> {
            override fun onResponse(call: Call<PisosResponse>, response: retrofit2.Response<PisosResponse>) {
                // The reply may come after the user left the tab, once the view is gone.
                if (_binding == null) return
                if (response.isSuccessful) {
                    for (piso in response.body()?.pisos ?: emptyList()) {
                        while (pisos().size < piso.piso_numero) {
                            agregarPiso()
                        }
                        val valores = listOf(piso.piso_zona, piso.piso_tipo_material, piso.piso_calamina, piso.piso_losa_aligerada, piso.piso_antiguedad)
                        pisos()[piso.piso_numero - 1].hijos().forEachIndexed { i, campo -> (campo as EditText).setText(valores[i]) }
                    }
                } else {
                    Log.e("PisosPredio", "Error al obtener los pisos: ${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<PisosResponse>, t: Throwable) {
                Log.e("PisosPredio", "Error de red: ${t.message}")
            }
        })
    }

    private fun ViewGroup.hijos() = (0 until childCount).map { getChildAt(it) }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface PrediosService {
        @FormUrlEncoded
        @POST("predios.php/?op=insert_medidas_perimetricas")
        fun insertMedidaPerimetrica(
            @Field("medi_inspeccion_id") mediInspeccionId: Int,
            @Field("medi_lado") mediLado: String,
            @Field("medi_fila") mediFila: Int,
            @Field("medi_medida") mediMedida: String,
            @Field("medi_colinda") mediColinda: String
        ): Call<ResponseBody>

        @FormUrlEncoded
        @POST("predios.php/?op=get_medidas_perimetricas")
        fun getMedidasPerimetricas(
            @Field("medi_inspeccion_id") mediInspeccionId: Int
        ): Call<MedidasResponse>

        @FormUrlEncoded
        @POST("predios.php/?op=insert_pisos_predio")
        fun insertPisoPredio(
            @Field("piso_inspeccion_id") pisoInspeccionId: Int,
            @Field("piso_numero") pisoNumero: Int,
            @Field("piso_zona") pisoZona: String,
            @Field("piso_tipo_material") pisoTipoMaterial: String,
            @Field("piso_calamina") pisoCalamina: String,
            @Field("piso_losa_aligerada") pisoLosaAligerada: String,
            @Field("piso_antiguedad") pisoAntiguedad: String
        ): Call<Void>

        @FormUrlEncoded
        @POST("predios.php/?op=get_pisos_predio")
        fun getPisosPredio(
            @Field("piso_inspeccion_id") pisoInspeccionId: Int
        ): Call<PisosResponse>
    }

    /**
     * Gson fills these classes by property name, so each name must match its JSON key exactly.
     */
    data class MedidasResponse(
        val status: String,
        val medidas: List<MedidaPerimetrica>
    )

    data class MedidaPerimetrica(
        val medi_id: Int,
        val medi_inspeccion_id: Int,
        val medi_lado: String, // frente, derecha, izquierda o respaldo
        val medi_fila: Int, // 1 es la primera fila del lado
        val medi_medida: String,
        val medi_colinda: String
    )

    data class PisosResponse(
        val status: String,
        val pisos: List<Piso>
    )

    data class Piso(
        val piso_id: Int,
        val piso_inspeccion_id: Int,
        val piso_numero: Int,
        val piso_zona: String,
        val piso_tipo_material: String,
        val piso_calamina: String,
        val piso_losa_aligerada: String,
        val piso_antiguedad: String
    )
}
