/*
 * Shows and edits one inspection's building form: construction elements, exterior and interior
 * installations, material details per category, and complementary works. onCreateView inflates the
 * layout, wires every save button and collapse toggle, and resets each check icon to unchecked.
 * onViewCreated then reads the inspection id and, when it is not 0, starts five asynchronous loads
 * that each fill their own section. Each save button reads its section from the views at click
 * time and posts one form-encoded request per record. Check state lives in each ImageView's tag
 * and icon, and every callback first confirms that the view or fragment still exists.
 */
package com.example.prediosv2.ui.area

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.prediosv2.InicioActivity
import com.example.prediosv2.R
import com.example.prediosv2.databinding.FragmentAreasBinding
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class AreasFragment : Fragment() {
    /**
     * Set in onCreateView and set back to null in onDestroyView, while the fragment object itself
     * may stay alive between the two.
     */
    private var _binding: FragmentAreasBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws
     * because _binding is null, so a load's callback that arrives after the view is gone checks
     * _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Every load and save reads this field when it runs instead of capturing it, so the value set
     * in onViewCreated reaches every later request. It starts at 1. onViewCreated replaces it with
     * the "inspection_id" argument, or with 0 when the bundle lacks that key, and leaves it at 1
     * when there is no bundle.
     */
    private var inspectionId: Int = 1

    /**
     * Runs after onCreateView has returned, so every listener and the unchecked reset from
     * setupCheckToggle are already in place before any load starts. The loaded values therefore
     * land on top of that reset instead of being cleared by it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns the default 0 when the key is missing, and 0 turns the loads below off.
        arguments?.let { args ->
            inspectionId = args.getInt("inspection_id", 0)
        }
        val btn_back = view.findViewById<ImageButton>(R.id.btnBack)
        // With CLEAR_TOP, if an InicioActivity is already in this task, every activity above it is
        // closed on the way back to it.
        btn_back.setOnClickListener {
            val intent = Intent(requireContext(), InicioActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val btnCheck = view.findViewById<ImageButton>(R.id.btn_check)
        // The listener reads inspectionId at click time, so it posts whatever id onViewCreated
        // set.
        btnCheck.setOnClickListener { cambiarEstadoInspeccion(inspectionId) }

        // The five loads are independent and their replies arrive in no set order; each reply
        // writes only its own section's views. With an id of 0 nothing is loaded, and the form
        // keeps its empty, unchecked start state.
        if (inspectionId != 0) {
            Log.d("InspectionID", "Llamando a cargarEdificaciones con ID: $inspectionId")
            cargarEdificaciones()
            cargarEntornoPredio()
            cargarinteriorPredio()
            cargarDetalleMaterialPredio()
            cargarObrasComplementarias()
        } else {
            Log.e("InspectionID", "No se pudo obtener el ID de inspección")
        }
    }
    /**
     * Builds the interactive form: inflates the binding and registers five save listeners, the
     * add-row action, nine section toggles and eighteen check toggles. No listener runs here. Each
     * one reads the views only when clicked, so it sends whatever later loads or the user have put
     * there.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val areasViewModel =
            ViewModelProvider(this).get(AreasViewModel::class.java)

        _binding = FragmentAreasBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val gridObrasComplementarias = binding.gridObrasComplementarias
        val addItemText = binding.addItemText

        // Uses the Gson converter and Retrofit's default HTTP client. Only the building save
        // listener below uses this service; the other methods each build their own.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(EdificacionesService::class.java)
        // Reads the five fields through contenedorEdificaciones at click time and sends them as
        // typed, without trimming, so empty fields go out as empty strings. Each click posts a new
        // insert.
        binding.checkGuardar.setOnClickListener {
            val cimentacion = binding.contenedorEdificaciones.findViewById<EditText>(R.id.cimentacionEditText).text.toString()
            val estructura = binding.contenedorEdificaciones.findViewById<EditText>(R.id.estructuraEditText).text.toString()
            val muros = binding.contenedorEdificaciones.findViewById<EditText>(R.id.murosEditText).text.toString()
            val techos = binding.contenedorEdificaciones.findViewById<EditText>(R.id.techosEditText).text.toString()
            val cobertura = binding.contenedorEdificaciones.findViewById<EditText>(R.id.coberturaEditText).text.toString()


            Log.d("DatosEnviados", "EdifInspeccionId: $inspectionId")
            Log.d("DatosEnviados", "Cimentacion: $cimentacion")
            Log.d("DatosEnviados", "Estructura: $estructura")
            Log.d("DatosEnviados", "Muros: $muros")
            Log.d("DatosEnviados", "Techos: $techos")
            Log.d("DatosEnviados", "Cobertura: $cobertura")

            // A new call object is made on every click, because a Retrofit Call can be enqueued
            // only once.
            val call = service.insertEdificacionesPredio(inspectionId, cimentacion, estructura, muros, techos, cobertura)
            // On Android, Retrofit delivers the reply on the main thread, where
            // InsertEdificacionesCallback shows its Toast.
            call.enqueue(InsertEdificacionesCallback(this@AreasFragment))
        }
        // Converts each check's tag to 1 or 0. Only the exact tag "checked", written by
        // setupCheckToggle or actualizarUIConEntorno, gives 1; "unchecked" or any other tag gives
        // 0. The comment fields are sent as typed, empty ones included.
        binding.checkGuardarentorno.setOnClickListener {
            // Obtener los estados de los checks
            val instalacionesElectricas = if (binding.checkElectricas.tag == "checked") 1 else 0 // 1 = Sí, 0 = No
            val comentarioElectricas = binding.comentarioElectricasEditText.text.toString()

            val instalacionesAgua = if (binding.checkAgua.tag == "checked") 1 else 0 // 1 = Sí, 0 = No
            val comentarioAgua = binding.comentarioAguaEditText.text.toString()

            val instalacionesDesague = if (binding.checkDesague.tag == "checked") 1 else 0 // 1 = Sí, 0 = No
            val comentarioDesague = binding.comentarioDesagueEditText.text.toString()

            // Llamar a la función para enviar los datos
            enviarEntornoPredio(inspectionId, instalacionesElectricas, comentarioElectricas, instalacionesAgua, comentarioAgua, instalacionesDesague, comentarioDesague)
        }
        // Uses the same mapping as the exterior save, but reads the views with the 2 suffix that
        // actualizarUIConInterior fills and posts through enviarInteriorPredio.
        binding.checkGuardarinterior.setOnClickListener {
            // Obtener los estados de los checks
            val instalacionesElectricas = if (binding.checkElectricas2.tag == "checked") 1 else 0 // 1 = Sí, 0 = No
            val comentarioElectricas = binding.comentarioElectricasEditText2.text.toString()

            val instalacionesAgua = if (binding.checkAgua2.tag == "checked") 1 else 0 // 1 = Sí, 0 = No
            val comentarioAgua = binding.comentarioAguaEditText2.text.toString()

            val instalacionesDesague = if (binding.checkDesague2.tag == "checked") 1 else 0 // 1 = Sí, 0 = No
            val comentarioDesague = binding.comentarioDesagueEditText2.text.toString()

            // Llamar a la función para enviar los datos
            enviarInteriorPredio(inspectionId, instalacionesElectricas, comentarioElectricas, instalacionesAgua, comentarioAgua, instalacionesDesague, comentarioDesague)
        }
        // Walks every material section and sends each non-empty record as its own insert through
        // enviarDatosMaterialPredio, so one click can start many requests. Hidden sections are
        // read too, because GONE only hides a grid and keeps its children.
        binding.checkGuardarTiposYMateriales.setOnClickListener {

            // mapOf keeps insertion order, so the sections are processed, logged and sent in the
            // order listed.
            val secciones = mapOf(
                "Puertas" to binding.gridPuertas,
                "Ventanas" to binding.gridVentanas,
                "Mamparas" to binding.gridMamparas,
                "Muebles de cocina" to binding.gridMueblesDeCocina,
                "Baños" to binding.gridBanos,
                "Closets" to binding.gridClosets,
                "Pisos" to binding.gridPisos,
                "Revestimiento" to binding.gridRevestimiento,
                "Cerrajería" to binding.gridCerrajeria
            )


            for ((seccion, gridLayout) in secciones) {
                // rowCount is the GridLayout's declared row count, not a figure derived from its
                // children. The column count computed below is correct only if rowCount matches
                // the number of rows of cells actually declared.
                val rowCount = gridLayout.rowCount
                val totalViews = gridLayout.childCount

                // Number of children per row; rowCount must not be zero. Example: 9 children with
                // rowCount 3 give columns = 3.
                val columns = totalViews / rowCount

                // Makes one pass per column. Muebles de cocina matches no branch in this loop, so
                // its passes do nothing; that section is read by view id after the loop.
                for (columnIndex in 0 until columns) {
                    if (seccion == "Baños") {
                        // Extraer los campos específicos para Baños
                        val tipo = (gridLayout.getChildAt(columnIndex) as? EditText)?.text.toString()
                        // With 9 children and rowCount 3, columnIndex 1 reads child 1 as tipo,
                        // child 4 (9 / 3 + 1) as color and child 7 (9 * 2 / 3 + 1) as griferia.
                        val color = (gridLayout.getChildAt(totalViews / rowCount + columnIndex) as? EditText)?.text.toString()
                        // Reads the third row of the same column. If a child is missing or is not
                        // an EditText, the cast gives null, and toString on that null gives the
                        // text "null", which counts as non-empty in the check below.
                        val griferia = (gridLayout.getChildAt(totalViews * 2 / rowCount + columnIndex) as? EditText)?.text.toString()

                        Log.d("MaterialPredio", "Sección: $seccion, Tipo: $tipo, Color: $color, Grifería: $griferia")

                        // Validar y enviar los datos si tienen contenido
                        if (tipo.isNotEmpty() || color.isNotEmpty() || griferia.isNotEmpty()) {
                            // Baños values are sent as read, without trimming. The material,
                            // sistema, lavadero and tableros slots go as null, and
                            // enviarDatosMaterialPredio turns them into empty strings.
                            enviarDatosMaterialPredio(tipo, null, null, seccion, null, null, color, griferia)
                        }
                    } else if (columnIndex == 0 && (seccion == "Pisos" || seccion == "Revestimiento" || seccion == "Closets" || seccion == "Cerrajería")) {
                        // These sections are read whole on the first pass, in groups of three
                        // consecutive children. Each non-empty value is sent as its own record,
                        // with only tipo and categoria filled.
                        for (i in 0 until totalViews step 3) {
                            // Example with 9 children: i takes 0, 3 and 6, reading children 0 to 8
                            // as three consecutive triples, each value trimmed.
                            val tipo1 = (gridLayout.getChildAt(i) as? EditText)?.text.toString().trim()
                            val tipo2 = (gridLayout.getChildAt(i + 1) as? EditText)?.text.toString().trim()
                            val tipo3 = (gridLayout.getChildAt(i + 2) as? EditText)?.text.toString().trim()

                            // A triple whose three values are all blank after trimming is skipped,
                            // with no log line.
                            if (tipo1.isNotEmpty() || tipo2.isNotEmpty() || tipo3.isNotEmpty()) {
                                Log.d("MaterialPredio", "Sección: $seccion, Tipo1: $tipo1, Tipo2: $tipo2, Tipo3: $tipo3")

                                if (tipo1.isNotEmpty()) {
                                    enviarDatosMaterialPredio(tipo1, null, null, seccion, null, null, null, null)
                                }
                                if (tipo2.isNotEmpty()) {
                                    enviarDatosMaterialPredio(tipo2, null, null, seccion, null, null, null, null)
                                }
                                if (tipo3.isNotEmpty()) {
                                    enviarDatosMaterialPredio(tipo3, null, null, seccion, null, null, null, null)
                                }
                            }
                        }
                    } else if (seccion == "Puertas" || seccion == "Ventanas" || seccion == "Mamparas") {
                        // Reads the first row of the column as tipo.
                        val tipo = (gridLayout.getChildAt(columnIndex) as? EditText)?.text.toString()
                        // Same indexing as Baños: with 9 children and rowCount 3, columnIndex 2
                        // reads children 2, 5 and 8 as tipo, material and sistema.
                        val material = (gridLayout.getChildAt(totalViews / rowCount + columnIndex) as? EditText)?.text.toString()
                        val sistema = (gridLayout.getChildAt(totalViews * 2 / rowCount + columnIndex) as? EditText)?.text.toString()

                        Log.d("MaterialPredio", "Sección: $seccion, Tipo: $tipo, Material: $material, Sistema: $sistema")

                        // A column is sent when any of its three cells holds text. As with Baños,
                        // the values go unchanged, without trimming.
                        if (tipo.isNotEmpty() || material.isNotEmpty() || sistema.isNotEmpty()) {
                            enviarDatosMaterialPredio(tipo, material, sistema, seccion, null, null, null, null)
                        }
                    }
                }
            }

            // Muebles de cocina is read by fixed view ids rather than by position: three rows,
            // each with tipo, material, lavadero and tablero. findViewById searches only inside
            // gridMueblesDeCocina. An id it does not find gives null, which toString turns into
            // "null" before trimming.
            val tipo1 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinatipo1)?.text.toString().trim()
            val material1 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinamaterial1)?.text.toString().trim()
            val lavadero1 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinalavadero1)?.text.toString().trim()
            val tablero1 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinatablero1)?.text.toString().trim()

            // Row 1 is sent when any of its four values is non-blank after trimming; sistema,
            // color and griferia stay null.
            if (tipo1.isNotEmpty() || material1.isNotEmpty() || lavadero1.isNotEmpty() || tablero1.isNotEmpty()) {
                Log.d("MaterialPredio", "Enviando datos: Tipo1: $tipo1, Material1: $material1, Lavadero1: $lavadero1, Tablero1: $tablero1")
                enviarDatosMaterialPredio(tipo1, material1, null, "Muebles de cocina", lavadero1, tablero1, null, null)
            }

            // Row 2 follows the same rule as row 1.
            val tipo2 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinatipo2)?.text.toString().trim()
            val material2 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinamaterial2)?.text.toString().trim()
            val lavadero2 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinalavadero2)?.text.toString().trim()
            val tablero2 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinatablero2)?.text.toString().trim()

            if (tipo2.isNotEmpty() || material2.isNotEmpty() || lavadero2.isNotEmpty() || tablero2.isNotEmpty()) {
                Log.d("MaterialPredio", "Enviando datos: Tipo2: $tipo2, Material2: $material2, Lavadero2: $lavadero2, Tablero2: $tablero2")
                enviarDatosMaterialPredio(tipo2, material2, null, "Muebles de cocina", lavadero2, tablero2, null, null)
            }

            // Row 3 follows the same rule as row 1.
            val tipo3 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinatipo3)?.text.toString().trim()
            val material3 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinamaterial3)?.text.toString().trim()
            val lavadero3 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinalavadero3)?.text.toString().trim()
            val tablero3 = binding.gridMueblesDeCocina.findViewById<EditText>(R.id.mueblecocinatablero3)?.text.toString().trim()

            if (tipo3.isNotEmpty() || material3.isNotEmpty() || lavadero3.isNotEmpty() || tablero3.isNotEmpty()) {
                Log.d("MaterialPredio", "Enviando datos: Tipo3: $tipo3, Material3: $material3, Lavadero3: $lavadero3, Tablero3: $tablero3")
                enviarDatosMaterialPredio(tipo3, material3, null, "Muebles de cocina", lavadero3, tablero3, null, null)
            }


            // This Toast appears right after the requests are queued, before any reply arrives,
            // and even when nothing was sent. Each reply then adds its own Toast from
            // enviarDatosMaterialPredio.
            Toast.makeText(requireContext(), "Datos guardados exitosamente", Toast.LENGTH_LONG).show()
        }
        // Collects the text of every checked complementary-work row and sends one insert per row.
        // The grid holds the fixed rows from the layout plus any rows added by agregarNuevoItem or
        // agregarNuevoItemDinamico. Every row is a LinearLayout with its text at child 0 and its
        // check image at child 1.
        binding.checkGuardarobrascomplementarias.setOnClickListener {
            val gridLayout = binding.gridObrasComplementarias
            val obrasSeleccionadas = mutableListOf<String>()

            for (i in 0 until gridLayout.childCount) {
                // Children that are not LinearLayouts are skipped.
                val itemLayout = gridLayout.getChildAt(i) as? LinearLayout
                if (itemLayout != null) {
                    // EditText extends TextView, so this cast also reads the typed text of rows
                    // added at run time.
                    val textView = itemLayout.getChildAt(0) as? TextView
                    val itemText = textView?.text.toString()

                    val checkImageView = itemLayout.getChildAt(1) as? ImageView


                    // The checked state comes from the image, not the tag, because fixed rows
                    // carry a String tag and added rows a Boolean one. Drawables loaded from the
                    // same resource share their ConstantState, so any row currently showing
                    // ic_checked matches.
                    val isChecked = checkImageView?.drawable?.constantState == ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked)?.constantState

                    if (isChecked) {
                        obrasSeleccionadas.add(itemText)
                    }
                }
            }

            // Each click sends every row that is checked at that moment, whether it came from the
            // server load or was ticked by the user. The success Toast appears as soon as the
            // requests are queued, and a failing request adds its own Toast.
            if (obrasSeleccionadas.isNotEmpty()) {
                for (obra in obrasSeleccionadas) {
                    enviarObraComplementaria(obra)
                }

                Toast.makeText(context, "Obras guardadas exitosamente", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, "No se seleccionaron obras complementarias", Toast.LENGTH_LONG).show()
            }
        }
        // Each tap appends one empty, unchecked row at the end of the grid.
        addItemText.setOnClickListener {
            agregarNuevoItem(gridObrasComplementarias)
        }
        // Each section pairs a toggle button with its grid, and all nine pairs below follow the
        // same open and close pattern.
        val toggleButtonPuertas = binding.toggleGridPuertas
        val gridLayoutPuertas = binding.gridPuertas

        val toggleButtonVentanas = binding.toggleGridVentanas
        val gridLayoutVentanas = binding.gridVentanas

        val toggleButtonMamparas = binding.toggleGridMamparas
        val gridLayoutMamparas = binding.gridMamparas

        val toggleButtonMueblesCocina = binding.toggleGridMueblesDeCocina
        val gridLayoutMueblesCocina = binding.gridMueblesDeCocina

        val toggleButtonBaños = binding.toggleGridBanos
        val gridLayoutBaños = binding.gridBanos

        val toggleButtonClosets = binding.toggleGridClosets
        val gridLayoutClosets = binding.gridClosets

        val toggleButtonPisos = binding.toggleGridPisos
        val gridLayoutPisos = binding.gridPisos

        val toggleButtonRevestimiento = binding.toggleGridRevestimiento
        val gridLayoutRevestimiento = binding.gridRevestimiento

        val toggleButtonCerrajeria = binding.toggleGridCerrajeria
        val gridLayoutCerrajeria = binding.gridCerrajeria

        // Estado inicial del GridLayout (oculto por defecto)
        gridLayoutPuertas.visibility = View.GONE
        gridLayoutVentanas.visibility = View.GONE
        gridLayoutMamparas.visibility = View.GONE
        gridLayoutMueblesCocina.visibility = View.GONE
        gridLayoutBaños.visibility = View.GONE
        gridLayoutClosets.visibility = View.GONE
        gridLayoutPisos.visibility = View.GONE
        gridLayoutRevestimiento.visibility = View.GONE
        gridLayoutCerrajeria.visibility = View.GONE

        // Configurar clic en el botón
        toggleButtonPuertas.setOnClickListener {
            // The grid's visibility is the only state. GONE opens the grid and shows the up arrow;
            // any other value, INVISIBLE included, closes it to GONE and shows the down arrow.
            if (gridLayoutPuertas.visibility == View.GONE) {
                gridLayoutPuertas.visibility = View.VISIBLE
                toggleButtonPuertas.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutPuertas.visibility = View.GONE
                toggleButtonPuertas.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        toggleButtonVentanas.setOnClickListener {
            // Uses the same open and close rule as Puertas.
            if (gridLayoutVentanas.visibility == View.GONE) {
                gridLayoutVentanas.visibility = View.VISIBLE
                toggleButtonVentanas.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutVentanas.visibility = View.GONE
                toggleButtonVentanas.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        toggleButtonMamparas.setOnClickListener {
            if (gridLayoutMamparas.visibility == View.GONE) {
                gridLayoutMamparas.visibility = View.VISIBLE
                toggleButtonMamparas.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutMamparas.visibility = View.GONE
                toggleButtonMamparas.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        toggleButtonMueblesCocina.setOnClickListener {
            if (gridLayoutMueblesCocina.visibility == View.GONE) {
                gridLayoutMueblesCocina.visibility = View.VISIBLE
                toggleButtonMueblesCocina.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutMueblesCocina.visibility = View.GONE
                toggleButtonMueblesCocina.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        toggleButtonBaños.setOnClickListener {
            if (gridLayoutBaños.visibility == View.GONE) {
                gridLayoutBaños.visibility = View.VISIBLE
                toggleButtonBaños.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutBaños.visibility = View.GONE
                toggleButtonBaños.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        toggleButtonClosets.setOnClickListener {
            if (gridLayoutClosets.visibility == View.GONE) {
                gridLayoutClosets.visibility = View.VISIBLE
                toggleButtonClosets.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutClosets.visibility = View.GONE
                toggleButtonClosets.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        toggleButtonPisos.setOnClickListener {
            if (gridLayoutPisos.visibility == View.GONE) {
                gridLayoutPisos.visibility = View.VISIBLE
                toggleButtonPisos.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutPisos.visibility = View.GONE
                toggleButtonPisos.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        toggleButtonRevestimiento.setOnClickListener {
            if (gridLayoutRevestimiento.visibility == View.GONE) {
                gridLayoutRevestimiento.visibility = View.VISIBLE
                toggleButtonRevestimiento.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutRevestimiento.visibility = View.GONE
                toggleButtonRevestimiento.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        toggleButtonCerrajeria.setOnClickListener {
            if (gridLayoutCerrajeria.visibility == View.GONE) {
                gridLayoutCerrajeria.visibility = View.VISIBLE
                toggleButtonCerrajeria.setImageResource(R.drawable.ic_arrow_up)
            } else {
                gridLayoutCerrajeria.visibility = View.GONE
                toggleButtonCerrajeria.setImageResource(R.drawable.ic_arrow_down)
            }
        }
        // Configurar la funcionalidad de selección en cada ImageView
        setupCheckToggle(binding.checkElectricas)
        // Like the call above, each call installs the click toggle and resets the icon and the tag
        // to unchecked. The first six are the installation checks read by the exterior and
        // interior saves.
        setupCheckToggle(binding.checkAgua)
        setupCheckToggle(binding.checkDesague)
        setupCheckToggle(binding.checkElectricas2)
        setupCheckToggle(binding.checkAgua2)
        setupCheckToggle(binding.checkDesague2)
        // The remaining twelve calls cover the fixed complementary-work rows that
        // actualizarObrasComplementariasUI marks by description.
        setupCheckToggle(binding.checkaire)
        setupCheckToggle(binding.checkparrilla)
        setupCheckToggle(binding.checkhidroneumatico)
        setupCheckToggle(binding.checkalarma)
        setupCheckToggle(binding.checkcontraincendio)
        setupCheckToggle(binding.checkascensor)
        setupCheckToggle(binding.checkintercomunicador)
        setupCheckToggle(binding.checktanqueelevado)
        setupCheckToggle(binding.checkiluminacion)
        setupCheckToggle(binding.checkcerco)
        setupCheckToggle(binding.checkpiscina)
        setupCheckToggle(binding.checkcisterna)


        return root
    }

    /**
     * Posts insp_id as a form field straight through OkHttp instead of the Retrofit service.
     * OkHttp delivers both callbacks on its own worker thread, so each Toast and the navigation go
     * through runOnUiThread. activity?. drops them when the fragment has no activity.
     */
    private fun cambiarEstadoInspeccion(inspId: Int) {
        Log.d("InspectionFragment", "cambiarEstadoInspeccion llamado con ID: $inspId")
        val url = "https://inspecciones.example/ws/inspeccion.php/?op=cambiar_estado"

        // A new client is created for each call and shares nothing with the Retrofit instances.
        val client = OkHttpClient()
        val requestBody = FormBody.Builder()
            .add("insp_id", inspId.toString())
            .build()

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                Log.e("InspectionFragment", "Error en la solicitud: ${e.message}")
                activity?.runOnUiThread {
                    Toast.makeText(requireContext(), "Error al conectar con el servidor", Toast.LENGTH_LONG).show()
                }
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // Closing first releases the connection, since the body is never read. code and
                // isSuccessful come from the status line and can still be read after close.
                response.close()
                if (response.isSuccessful) {
                    Log.d("InspectionFragment", "Estado actualizado exitosamente")
                    // On success the user returns to InicioActivity with CLEAR_TOP, the same way
                    // as the back button.
                    activity?.runOnUiThread {
                        Toast.makeText(requireContext(), "Estado de la inspección actualizado", Toast.LENGTH_LONG).show()
                        // Navegar de regreso a la actividad principal
                        val intent = Intent(requireContext(), InicioActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                } else {
                    Log.e("InspectionFragment", "Error en la actualización: Código ${response.code}")
                    activity?.runOnUiThread {
                        Toast.makeText(requireContext(), "Error al actualizar el estado", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }
    /**
     * Sends one complementary-work description for the current inspectionId. Each call builds a
     * fresh OkHttp client with a BODY-level logging interceptor, so the log shows every request
     * and reply with headers and bodies.
     */
    private fun enviarObraComplementaria(descripcion: String) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(EdificacionesService::class.java)

        Log.d("ObrasComplementarias", "Enviando datos al endpoint: inspeccionId=$inspectionId, descripcion=$descripcion")

        // Llama al servicio para insertar la obra complementaria
        val call = service.insertObrasComplementariasPredio(inspectionId, descripcion)
        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                // Once the fragment is removed, isAdded is false and context would be null, so the
                // reply is dropped.
                if (!isAdded) return
                if (response.isSuccessful) {
                    Log.d("ObrasComplementarias", "Obra complementaria guardada exitosamente")
                } else {
                    // errorBody().string() reads and consumes the error body, so it can be read
                    // only once.
                    Log.e("ObrasComplementarias", "Error al guardar la obra: ${response.errorBody()?.string()}")
                    // Only failures show a Toast here. A successful insert is only logged, because
                    // the save listener has already shown its message.
                    Toast.makeText(context, "Error al guardar la obra", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (!isAdded) return
                Log.e("ObrasComplementarias", "Error en la conexión: ${t.message}")
                Toast.makeText(context, "Error en la conexión: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Appends one editable row to the grid in the shape the save listener expects: an EditText at
     * child 0 and a check ImageView at child 1. A width of 0 with column weight 1 lets the row
     * take its column's share of the grid width.
     */
    private fun agregarNuevoItem(gridLayout: GridLayout) {
        // Create the new item layout
        val nuevoItemLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            val params = GridLayout.LayoutParams().apply {
                width = 0
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                setMargins(0, 0, 0, dpToPx(8))
            }
            layoutParams = params
        }

        // Create the EditText
        val nuevoItemEditText = EditText(context).apply {
            hint = "Nuevo item"
            textSize = 16f
            setTextColor(resources.getColor(R.color.negrosuave, null))
            setBackgroundResource(R.drawable.edittext_background)
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            setPadding(dpToPx(8), 0, dpToPx(8), 0)
            gravity = android.view.Gravity.CENTER_VERTICAL
        }

        // Create the check ImageView
        val nuevoItemCheck = ImageView(context).apply {
            setImageResource(R.drawable.ic_unchecked)
            layoutParams = LinearLayout.LayoutParams(
                dpToPx(24),
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                marginStart = dpToPx(8)
                marginEnd = dpToPx(8)
            }
            contentDescription = "Check"
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            setOnClickListener {
                // The tag starts unset, so the first tap reads false and switches to checked.
                // After that the Boolean tag alternates in step with the icon.
                val isChecked = tag as? Boolean ?: false
                if (isChecked) {
                    setImageResource(R.drawable.ic_unchecked)
                } else {
                    setImageResource(R.drawable.ic_checked)
                }
                tag = !isChecked
            }
        }

        // Add views to layout
        nuevoItemLayout.addView(nuevoItemEditText)
        nuevoItemLayout.addView(nuevoItemCheck)

        // Add to grid
        gridLayout.addView(nuevoItemLayout)
    }
    /**
     * Multiplies by the screen density and truncates toward zero. Example: at density 2.75, 8 dp
     * gives 22 px and 24 dp gives 66 px. At density 1.33, 8 dp gives 10.64, which truncates to 10
     * px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }
    // Función reutilizable para manejar el cambio de estado
    private fun setupCheckToggle(imageView: ImageView) {
        imageView.setOnClickListener {
            if (imageView.tag == "checked") {
                imageView.setImageResource(R.drawable.ic_unchecked) // Volver a unchecked
                imageView.tag = "unchecked"
            } else {
                imageView.setImageResource(R.drawable.ic_checked) // Cambiar a checked
                imageView.tag = "checked"
            }
        }

        // Configurar estado inicial como "unchecked"
        imageView.setImageResource(R.drawable.ic_unchecked)
        imageView.tag = "unchecked"
    }
    /**
     * The fragment can outlive its view, for example while it sits on the back stack. Setting the
     * binding to null releases the view tree and lets load callbacks that arrive later see that
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    interface EdificacionesService {
        @FormUrlEncoded
        @POST("edificaciones.php/?op=insert_edificaciones_predio")
        fun insertEdificacionesPredio(
            @Field("edif_inspeccion_id") edifInspeccionId: Int,
            @Field("edif_cimentacion") edifCimentacion: String,
            @Field("edif_estructura") edifEstructura: String,
            @Field("edif_muros") edifMuros: String,
            @Field("edif_techos") edifTechos: String,
            @Field("edif_cobertura") edifCobertura: String
        ): Call<Void>
        /**
         * Inserts one exterior record, with the three installation flags sent as the integers 1 or
         * 0.
         */
        @FormUrlEncoded
        @POST("edificaciones.php/?op=insert_entorno_predio")
        fun insertEntornoPredio(
            @Field("ento_inspeccion_id") entoInspeccionId: Int,
            @Field("ento_instalaciones_electricas") entoInstalacionesElectricas: Int,
            @Field("ento_comentario_electricas") entoComentarioElectricas: String?,
            @Field("ento_instalaciones_agua") entoInstalacionesAgua: Int,
            @Field("ento_comentario_agua") entoComentarioAgua: String?,
            @Field("ento_instalaciones_desague") entoInstalacionesDesague: Int,
            @Field("ento_comentario_desague") entoComentarioDesague: String?
        ): Call<Void>

        /**
         * Has the same shape as insertEntornoPredio, with the inte_ prefix, for the interior
         * section.
         */
        @FormUrlEncoded
        @POST("edificaciones.php/?op=insert_interior_predio")
        fun insertInteriorPredio(
            @Field("inte_inspeccion_id") inteInspeccionId: Int,
            @Field("inte_instalaciones_electricas") inteInstalacionesElectricas: Int,
            @Field("inte_comentario_electricas") inteComentarioElectricas: String?,
            @Field("inte_instalaciones_agua") inteInstalacionesAgua: Int,
            @Field("inte_comentario_agua") inteComentarioAgua: String?,
            @Field("inte_instalaciones_desague") inteInstalacionesDesague: Int,
            @Field("inte_comentario_desague") inteComentarioDesague: String?
        ): Call<Void>

        /**
         * Inserts one material record. enviarDatosMaterialPredio never passes null here, so every
         * field is present.
         */
        @FormUrlEncoded
        @POST("edificaciones.php/?op=insert_detalle_material_predio")
        fun insertDetalleMaterialPredio(
            @Field("mate_inspeccion_id") mateInspeccionId: Int,
            @Field("mate_tipo") mateTipo: String,
            @Field("mate_material") mateMaterial: String?,
            @Field("mate_sistema") mateSistema: String?,
            @Field("mate_categoria") mateCategoria: String?,
            @Field("mate_lavadero") mateLavadero: String?,
            @Field("mate_tableros") mateTableros: String?,
            @Field("mate_color") mateColor: String?,
            @Field("mate_griferia") mateGriferia: String?
        ): Call<Void>
        /**
         * Inserts one complementary work as a free-text description.
         */
        @FormUrlEncoded
        @POST("obrascomplementarias.php/?op=insert_obras_complementarias_predio")
        fun insertObrasComplementariasPredio(
            @Field("obra_inspeccion_id") obraInspeccionId: Int,
            @Field("obra_descripcion") obraDescripcion: String
        ): Call<Void>
        /**
         * Each get method sends only the inspection id, and Gson parses the reply into the
         * matching response class.
         */
        @FormUrlEncoded
        @POST("edificaciones.php/?op=get_edificaciones_predio")
        fun getEdificacionesPredio(
            @Field("edif_inspeccion_id") inspeccionId: Int
        ): Call<EdificacionesResponse>
        @FormUrlEncoded
        @POST("edificaciones.php/?op=get_entorno_predio")
        fun getEntornoPredio(
            @Field("ento_inspeccion_id") entoInspeccionId: Int
        ): Call<EntornoResponse>
        @FormUrlEncoded
        @POST("edificaciones.php/?op=get_interior_predio")
        fun getInteriorPredio(
            @Field("inte_inspeccion_id") inte_inspeccion_id: Int
        ): Call<InteriorResponse>
        @FormUrlEncoded
        @POST("edificaciones.php/?op=get_detalle_material_predio")
        fun getDetalleMaterialPredio(
            @Field("mate_inspeccion_id") mate_inspeccion_id: Int
        ): Call<DetalleMaterialResponse>
        @FormUrlEncoded
        @POST("obrascomplementarias.php/?op=get_obras_complementarias_predio")
        fun getObrasComplementariasPredio(
            @Field("obra_inspeccion_id") obraInspeccionId: Int
        ): Call<ObrasComplementariasResponse>
    }
    /**
     * Gson fills these classes by matching JSON keys to property names, so each property must keep
     * the server's exact snake_case key. Gson sets fields without calling the Kotlin constructor,
     * so a missing key can leave a non-null property holding null. cargarObrasComplementarias
     * treats a null obras as an empty list.
     */
    data class ObrasComplementariasResponse(
        val status: String,
        val obras: List<ObraComplementaria>
    )

    data class ObraComplementaria(
        val obra_inspeccion_id: Int,
        val obra_descripcion: String
    )

    /**
     * Holds every material record of the inspection across all categories; cargarMaterialEnGrid
     * splits them by mate_categoria.
     */
    data class DetalleMaterialResponse(
        val status: String,
        val detalle: List<DetalleMaterial>
    )

    /**
     * mate_categoria must match one of the nine section names exactly, accents included, or the
     * record never appears in a grid.
     */
    data class DetalleMaterial(
        val mate_id: Int,
        val mate_inspeccion_id: Int,
        val mate_tipo: String,
        val mate_material: String?,
        val mate_sistema: String?,
        val mate_categoria: String,
        val mate_lavadero: String?,
        val mate_tableros: String?,
        val mate_color: String?,
        val mate_griferia: String?
    )
    /**
     * cargarinteriorPredio uses only the first element of this list.
     */
    data class InteriorResponse(
        val status: String,
        val interior: List<InteriorPredio>
    )

    /**
     * actualizarUIConInterior compares each of the three flags with 1; any other value shows
     * unchecked.
     */
    data class InteriorPredio(
        val inte_id: Int,
        val inte_inspeccion_id: Int,
        val inte_instalaciones_electricas: Int,  // 1 = presente, 0 = no presente
        val inte_comentario_electricas: String?,
        val inte_instalaciones_agua: Int,  // 1 = presente, 0 = no presente
        val inte_comentario_agua: String?,
        val inte_instalaciones_desague: Int,  // 1 = presente, 0 = no presente
        val inte_comentario_desague: String?
    )
    /**
     * Holds the same fields as InteriorPredio under the ento_ prefix, and actualizarUIConEntorno
     * reads them the same way.
     */
    data class EntornoPredio(
        val ento_id: Int,
        val ento_inspeccion_id: Int,
        val ento_instalaciones_electricas: Int, // 1/0
        val ento_comentario_electricas: String?,
        val ento_instalaciones_agua: Int,
        val ento_comentario_agua: String?,
        val ento_instalaciones_desague: Int,
        val ento_comentario_desague: String?
    )
    /**
     * cargarEntornoPredio uses only the first element of this list.
     */
    data class EntornoResponse(
        val status: String,
        val entorno: List<EntornoPredio>
    )
    /**
     * cargarEdificaciones uses this only when status equals "success", and then only the first
     * building.
     */
    data class EdificacionesResponse(
        val status: String,
        val edificaciones: List<Edificacion>
    )

    data class Edificacion(
        val edif_id: Int,
        val edif_inspeccion_id: Int,
        val edif_cimentacion: String,
        val edif_estructura: String,
        val edif_muros: String,
        val edif_techos: String,
        val edif_cobertura: String
    )
    /**
     * Loads every material record for inspectionId and hands the list to actualizarUIConDetalles.
     * Network failures are only logged.
     */
    private fun cargarDetalleMaterialPredio() {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(EdificacionesService::class.java)

        val call = service.getDetalleMaterialPredio(inspectionId)
        call.enqueue(object : Callback<DetalleMaterialResponse> {
            override fun onResponse(
                call: Call<DetalleMaterialResponse>,
                response: retrofit2.Response<DetalleMaterialResponse>
            ) {
                // The reply may come after the user left the tab, once the view is gone.
                if (_binding == null) return
                if (response.isSuccessful) {
                    // A successful reply with no body or no detalle list ends the callback without
                    // changing the grids.
                    val detalles = response.body()?.detalle ?: return
                    actualizarUIConDetalles(detalles)
                } else {
                    Log.e("DetalleMaterialPredio", "Error al obtener los detalles: ${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<DetalleMaterialResponse>, t: Throwable) {
                Log.e("DetalleMaterialPredio", "Error de red: ${t.message}")
            }
        })
    }
    /**
     * Passes the full list to each of the nine sections, and each call filters it again by its own
     * category. A record whose category matches no section name is never shown.
     */
    private fun actualizarUIConDetalles(detalles: List<DetalleMaterial>) {
        // Actualiza la categoría 'Puertas'
        cargarMaterialEnGrid(binding.gridPuertas, detalles, "Puertas")
        // Actualiza la categoría 'Ventanas'
        cargarMaterialEnGrid(binding.gridVentanas, detalles, "Ventanas")
        // Actualiza la categoría 'Mamparas'
        cargarMaterialEnGrid(binding.gridMamparas, detalles, "Mamparas")
        // Actualiza la categoría 'Muebles de cocina'
        cargarMaterialEnGrid(binding.gridMueblesDeCocina, detalles, "Muebles de cocina")
        // Actualiza la categoría 'Baños'
        cargarMaterialEnGrid(binding.gridBanos, detalles, "Baños")
        // Actualiza la categoría 'Closets'
        cargarMaterialEnGrid(binding.gridClosets, detalles, "Closets")
        // Actualiza la categoría 'Pisos'
        cargarMaterialEnGrid(binding.gridPisos, detalles, "Pisos")
        // Actualiza la categoría 'Revestimiento'
        cargarMaterialEnGrid(binding.gridRevestimiento, detalles, "Revestimiento")
        // Actualiza la categoría 'Cerrajería'
        cargarMaterialEnGrid(binding.gridCerrajeria, detalles, "Cerrajería")
    }
    /**
     * Matching records fill columns in reply order. Row r of a column is child index + r *
     * columnCount. Example: with columnCount 3, the second record (index 1) fills children 1, 4
     * and 7.
     */
    private fun cargarMaterialEnGrid(gridLayout: GridLayout, detalles: List<DetalleMaterial>, categoria: String) {
        val detallesFiltrados = detalles.filter { it.mate_categoria == categoria }

        // Itera sobre los detalles filtrados y actualiza las celdas correspondientes en el GridLayout
        detallesFiltrados.forEachIndexed { index, detalle ->
            val columnCount = gridLayout.columnCount

            // Solo se rellenan tantos detalles como columnas tiene la cuadrícula
            if (index >= columnCount) return@forEachIndexed

            // Para 'Puertas', 'Ventanas' y 'Mamparas' en el orden tipo -> material -> sistema
            if (categoria == "Puertas" || categoria == "Ventanas" || categoria == "Mamparas") {
                // The index arithmetic assumes the cells are declared row by row, the same order
                // the save listener reads them in.
                val tipoEditText = gridLayout.getChildAt(index) as? EditText
                val materialEditText = gridLayout.getChildAt(index + columnCount) as? EditText
                val sistemaEditText = gridLayout.getChildAt(index + 2 * columnCount) as? EditText

                tipoEditText?.setText(detalle.mate_tipo)
                // A null field passed to setText clears the cell.
                materialEditText?.setText(detalle.mate_material)
                sistemaEditText?.setText(detalle.mate_sistema)
            }
            // Para 'Muebles de cocina' (tipo -> material -> lavadero -> tablero)
            else if (categoria == "Muebles de cocina") {
                // This section uses a fourth row for tablero: with columnCount 3, record 0 fills
                // children 0, 3, 6 and 9.
                val tipoEditText = gridLayout.getChildAt(index) as? EditText
                val materialEditText = gridLayout.getChildAt(index + columnCount) as? EditText
                val lavaderoEditText = gridLayout.getChildAt(index + 2 * columnCount) as? EditText
                val tableroEditText = gridLayout.getChildAt(index + 3 * columnCount) as? EditText

                tipoEditText?.setText(detalle.mate_tipo)
                materialEditText?.setText(detalle.mate_material)
                lavaderoEditText?.setText(detalle.mate_lavadero)
                tableroEditText?.setText(detalle.mate_tableros)
            }
            // Para 'Baños' (tipo -> color -> griferia)
            else if (categoria == "Baños") {
                val tipoEditText = gridLayout.getChildAt(index) as? EditText
                val colorEditText = gridLayout.getChildAt(index + columnCount) as? EditText
                val griferiaEditText = gridLayout.getChildAt(index + 2 * columnCount) as? EditText

                tipoEditText?.setText(detalle.mate_tipo)
                colorEditText?.setText(detalle.mate_color)
                griferiaEditText?.setText(detalle.mate_griferia)
            }
            // Para el resto de las categorías como 'Pisos' y 'Closets', solo actualizamos 'mate_tipo'
            else {
                // Only the first row is filled, one record per column, while the save listener
                // reads these sections in consecutive triples.
                val tipoEditText = gridLayout.getChildAt(index) as? EditText
                tipoEditText?.setText(detalle.mate_tipo)
            }
        }
    }
    /**
     * Loads the interior record and shows only the first element. An empty list or a missing body
     * leaves the section unchanged, and errors are only logged.
     */
    private fun cargarinteriorPredio() {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(EdificacionesService::class.java)

        val call = service.getInteriorPredio(inspectionId)
        call.enqueue(object : Callback<InteriorResponse> {
            override fun onResponse(call: Call<InteriorResponse>, response: retrofit2.Response<InteriorResponse>) {
                if (_binding == null) return
                if (response.isSuccessful) {
                    val interior = response.body()?.interior?.firstOrNull()
                    interior?.let {
                        actualizarUIConInterior(it)
                    }
                } else {
                    Log.e("InteriorPredio", "Error al obtener el entorno: ${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<InteriorResponse>, t: Throwable) {
                Log.e("InteriorPredio", "Error de red: ${t.message}")
            }
        })
    }

    /**
     * Writes each check's icon and tag together, so the next click and the interior save both see
     * the loaded state. A null comment clears its field.
     */
    private fun actualizarUIConInterior(interior: InteriorPredio) {

        // Actualiza el cuadro de texto (EditText) para el comentario de eléctricas
        binding.comentarioElectricasEditText2.setText(interior.inte_comentario_electricas ?: "")

        // Si hay instalaciones eléctricas, colocar el check en estado 'checked'
        if (interior.inte_instalaciones_electricas == 1) {
            binding.checkElectricas2.setImageResource(R.drawable.ic_checked)  // Icono de seleccionado
            binding.checkElectricas2.tag = "checked"  // Marca la opción como checked
        } else {
            binding.checkElectricas2.setImageResource(R.drawable.ic_unchecked)  // Icono de no seleccionado
            binding.checkElectricas2.tag = "unchecked"  // Marca la opción como unchecked
        }
        binding.comentarioAguaEditText2.setText(interior.inte_comentario_agua ?: "")

        // Si hay instalaciones de agua, colocar el check en estado 'checked'
        if (interior.inte_instalaciones_agua == 1) {
            binding.checkAgua2.setImageResource(R.drawable.ic_checked)  // Icono de seleccionado
            binding.checkAgua2.tag = "checked"  // Marca la opción como checked
        } else {
            binding.checkAgua2.setImageResource(R.drawable.ic_unchecked)  // Icono de no seleccionado
            binding.checkAgua2.tag = "unchecked"  // Marca la opción como unchecked
        }
        binding.comentarioDesagueEditText2.setText(interior.inte_comentario_desague ?: "")

        // Si hay instalaciones de desagüe, colocar el check en estado 'checked'
        if (interior.inte_instalaciones_desague == 1) {
            binding.checkDesague2.setImageResource(R.drawable.ic_checked)  // Icono de seleccionado
            binding.checkDesague2.tag = "checked"  // Marca la opción como checked
        } else {
            binding.checkDesague2.setImageResource(R.drawable.ic_unchecked)  // Icono de no seleccionado
            binding.checkDesague2.tag = "unchecked"  // Marca la opción como unchecked
        }
    }

    /**
     * Follows the same flow as cargarinteriorPredio for the exterior record, which
     * actualizarUIConEntorno then fills in.
     */
    private fun cargarEntornoPredio() {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(EdificacionesService::class.java)

        val call = service.getEntornoPredio(inspectionId)
        call.enqueue(object : Callback<EntornoResponse> {
            override fun onResponse(call: Call<EntornoResponse>, response: retrofit2.Response<EntornoResponse>) {
                if (_binding == null) return
                if (response.isSuccessful) {
                    val entorno = response.body()?.entorno?.firstOrNull()
                    entorno?.let {
                        actualizarUIConEntorno(it)
                    }
                } else {
                    Log.e("EntornoPredio", "Error al obtener el entorno: ${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<EntornoResponse>, t: Throwable) {
                Log.e("EntornoPredio", "Error de red: ${t.message}")
            }
        })
    }
    /**
     * Mirrors actualizarUIConInterior for the views without the 2 suffix, which the exterior save
     * reads.
     */
    private fun actualizarUIConEntorno(entorno: EntornoPredio) {

        // Actualiza el cuadro de texto (EditText) para el comentario de eléctricas
        binding.comentarioElectricasEditText.setText(entorno.ento_comentario_electricas ?: "")

        // Si hay instalaciones eléctricas, colocar el check en estado 'checked'
        if (entorno.ento_instalaciones_electricas == 1) {
            binding.checkElectricas.setImageResource(R.drawable.ic_checked)  // Icono de seleccionado
            binding.checkElectricas.tag = "checked"  // Marca la opción como checked
        } else {
            binding.checkElectricas.setImageResource(R.drawable.ic_unchecked)  // Icono de no seleccionado
            binding.checkElectricas.tag = "unchecked"  // Marca la opción como unchecked
        }
        binding.comentarioAguaEditText.setText(entorno.ento_comentario_agua ?: "")

        // Si hay instalaciones de agua, colocar el check en estado 'checked'
        if (entorno.ento_instalaciones_agua == 1) {
            binding.checkAgua.setImageResource(R.drawable.ic_checked)  // Icono de seleccionado
            binding.checkAgua.tag = "checked"  // Marca la opción como checked
        } else {
            binding.checkAgua.setImageResource(R.drawable.ic_unchecked)  // Icono de no seleccionado
            binding.checkAgua.tag = "unchecked"  // Marca la opción como unchecked
        }
        binding.comentarioDesagueEditText.setText(entorno.ento_comentario_desague ?: "")

        // Si hay instalaciones de desagüe, colocar el check en estado 'checked'
        if (entorno.ento_instalaciones_desague == 1) {
            binding.checkDesague.setImageResource(R.drawable.ic_checked)  // Icono de seleccionado
            binding.checkDesague.tag = "checked"  // Marca la opción como checked
        } else {
            binding.checkDesague.setImageResource(R.drawable.ic_unchecked)  // Icono de no seleccionado
            binding.checkDesague.tag = "unchecked"  // Marca la opción como unchecked
        }
    }
    /**
     * Loads the building record. Unlike the other loads, a reply counts only when the HTTP status
     * is a success and the JSON status is exactly "success"; with no body, status is null and the
     * error branch runs. Only the first building is shown.
     */
    private fun cargarEdificaciones() {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(EdificacionesService::class.java)

        val call = service.getEdificacionesPredio(inspectionId)
        call.enqueue(object : Callback<EdificacionesResponse> {
            override fun onResponse(call: Call<EdificacionesResponse>, response: retrofit2.Response<EdificacionesResponse>) {
                if (_binding == null) return
                if (response.isSuccessful && response.body()?.status == "success") {
                    val edificacion = response.body()?.edificaciones?.firstOrNull()

                    edificacion?.let {
                        // These views carry the same ids the building save reads through
                        // contenedorEdificaciones.
                        binding.cimentacionEditText.setText(it.edif_cimentacion)
                        binding.estructuraEditText.setText(it.edif_estructura)
                        binding.murosEditText.setText(it.edif_muros)
                        binding.techosEditText.setText(it.edif_techos)
                        binding.coberturaEditText.setText(it.edif_cobertura)

                        Log.d("Edificaciones", "Edificaciones cargadas correctamente")
                    } ?: run {
                        Log.e("Edificaciones", "No se encontraron datos para la inspección")
                    }
                } else {
                    Log.e("Edificaciones", "Error al cargar las edificaciones: ${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<EdificacionesResponse>, t: Throwable) {
                Log.e("Edificaciones", "Error en la conexión: ${t.message}")
            }
        })
    }
    /**
     * Loads the saved complementary works and marks them in the grid. A successful reply with no
     * list marks nothing, and failures are only logged.
     */
    private fun cargarObrasComplementarias() {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(EdificacionesService::class.java)

        val call = service.getObrasComplementariasPredio(inspectionId)
        call.enqueue(object : Callback<ObrasComplementariasResponse> {
            override fun onResponse(call: Call<ObrasComplementariasResponse>, response: retrofit2.Response<ObrasComplementariasResponse>) {
                if (_binding == null) return
                if (response.isSuccessful) {
                    Log.d("ObrasComplementarias", "Response: ${response.body()}") // Log para verificar el cuerpo de la respuesta
                    val obras = response.body()?.obras ?: emptyList()
                    actualizarObrasComplementariasUI(obras)
                } else {
                    Log.e("ObrasComplementarias", "Error al cargar las obras complementarias")
                }
            }
            override fun onFailure(call: Call<ObrasComplementariasResponse>, t: Throwable) {
                Log.e("ObrasComplementarias", "Error en la conexión: ${t.message}")
            }
        })
    }
    // Función para actualizar la UI con las obras complementarias obtenidas
    private fun actualizarObrasComplementariasUI(obras: List<ObraComplementaria>) {
        // Nothing is unchecked here, so checks set by earlier taps stay as they are. A description
        // that matches no fixed label becomes a new checked row, and one listed twice adds two
        // rows.
        Log.d("ObrasComplementarias", "Cargando obras complementarias... Total: ${obras.size}")

        for (obra in obras) {
            // Matching is exact, case and accents included. A description that differs by one
            // character from a fixed label is added as a new row instead of marking the fixed
            // check.
            when (obra.obra_descripcion) {
                "Cisterna" -> marcarObra(binding.checkcisterna)
                "Aire acondicionado" -> marcarObra(binding.checkaire)
                "Ascensor" -> marcarObra(binding.checkascensor)
                "Iluminación espec." -> marcarObra(binding.checkiluminacion)
                "Cerco" -> marcarObra(binding.checkcerco)
                "S. Hidroneumático" -> marcarObra(binding.checkhidroneumatico)
                "Tanque elevado" -> marcarObra(binding.checktanqueelevado)
                "Piscina" -> marcarObra(binding.checkpiscina)
                "Parrilla" -> marcarObra(binding.checkparrilla)
                "Intercomunicador" -> marcarObra(binding.checkintercomunicador)
                "Alarma" -> marcarObra(binding.checkalarma)
                "S. contra incendio" -> marcarObra(binding.checkcontraincendio)
                else -> {
                    Log.d("ObrasComplementarias", "Obra dinámica detectada: ${obra.obra_descripcion}")
                    verificarObraDinamica(binding.gridObrasComplementarias, obra.obra_descripcion, obras) // Agregar la obra al grid y marcarla como seleccionada
                }
            }
        }
    }

    // Función auxiliar para marcar una obra como seleccionada
    private fun marcarObra(checkImageView: ImageView) {
        // Writes the same "checked" tag that setupCheckToggle uses, so the next tap unchecks the
        // row, and the icon lets the save listener count it.
        checkImageView.setImageResource(R.drawable.ic_checked)
        checkImageView.tag = "checked"
    }

    // Añade la obra dinámica al grid y registra en el log si figura en la lista
    private fun verificarObraDinamica(gridLayout: GridLayout, descripcion: String, obras: List<ObraComplementaria>) {

        // El ítem se añade siempre
        Log.d("ObrasComplementarias", "Verificando obra dinámica: $descripcion")
        agregarNuevoItemDinamico(gridLayout, descripcion)

        // Solo se deja constancia en el log si la obra figura en la lista
        val obraExiste = obras.any { it.obra_descripcion == descripcion }
        // The only caller passes a description taken from obras itself, so this branch is always
        // taken from there.
        if (obraExiste) {
            Log.d("ObrasComplementarias", "Obra dinámica ya está presente: $descripcion, marcándola como seleccionada.")
        }
    }
    // Función para agregar un nuevo ítem dinámico al GridLayout con función click
    private fun agregarNuevoItemDinamico(gridLayout: GridLayout, descripcion: String) {
        // Builds a row like agregarNuevoItem, but with the description filled in and the check
        // starting as checked. The save listener decides by the icon, so the next save sends this
        // row again unless the user unchecks it.
        Log.d("ObrasComplementarias", "Agregando nuevo item dinámico: $descripcion")
        // Crear el layout para cada nuevo ítem (EditText + Check)
        val nuevoItemLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = GridLayout.LayoutParams().apply {
                width = 0
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                setMargins(0, 0, 0, dpToPx(8))
            }
        }

        // Crear EditText para mostrar la descripción de la obra
        val nuevoItemEditText = EditText(context).apply {
            textSize = 16f
            setTextColor(resources.getColor(R.color.negrosuave, null))
            setBackgroundResource(R.drawable.edittext_background)
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            setPadding(dpToPx(8), 0, dpToPx(8), 0)
            gravity = android.view.Gravity.CENTER_VERTICAL

            // Configurado desde el endpoint
            setText(descripcion)
        }

        // Crear el ImageView que actuará como el check
        val nuevoItemCheck = ImageView(context).apply {
            setImageResource(R.drawable.ic_checked) // Mostrar como seleccionado
            // Setting the tag to true keeps the Boolean toggle below in step with the checked
            // icon, so the first tap unchecks.
            tag = true
            layoutParams = LinearLayout.LayoutParams(dpToPx(24), LinearLayout.LayoutParams.MATCH_PARENT).apply {
                marginStart = dpToPx(8)
                marginEnd = dpToPx(8)
            }
            contentDescription = "Check"
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            // Configuración del toggle (cambiar de seleccionado a no seleccionado)
            setOnClickListener {
                val isChecked = tag as? Boolean ?: false
                if (isChecked) {
                    setImageResource(R.drawable.ic_unchecked) // Volver a no seleccionado
                } else {
                    setImageResource(R.drawable.ic_checked) // Mostrar como seleccionado
                }
                tag = !isChecked
            }
        }

        // Añadir el EditText y el ImageView al layout del ítem
        nuevoItemLayout.addView(nuevoItemEditText)
        nuevoItemLayout.addView(nuevoItemCheck)

        // Añadir el nuevo ítem al GridLayout
        gridLayout.addView(nuevoItemLayout)
    }

    /**
     * Posts the exterior record for the given inspection id and reports the outcome with a Toast.
     * The isAdded guard drops replies that arrive after the fragment is removed, when
     * requireContext would throw.
     */
    private fun enviarEntornoPredio(
        inspeccionId: Int,
        instalacionesElectricas: Int,
        comentarioElectricas: String,
        instalacionesAgua: Int,
        comentarioAgua: String,
        instalacionesDesague: Int,
        comentarioDesague: String
    ) {
        // Crear la instancia de Retrofit y el servicio
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Each call builds its own Retrofit instance and service.
        val predioService = retrofit.create(EdificacionesService::class.java)

        // Llamada para insertar el entorno
        val call = predioService.insertEntornoPredio(
            inspeccionId,
            instalacionesElectricas,
            comentarioElectricas,
            instalacionesAgua,
            comentarioAgua,
            instalacionesDesague,
            comentarioDesague
        )

        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                if (!isAdded) return
                if (response.isSuccessful) {
                    // Manejar la respuesta exitosa
                    Toast.makeText(requireContext(), "Datos del entorno guardados exitosamente", Toast.LENGTH_LONG).show()
                } else {
                    // Manejar el error
                    Toast.makeText(requireContext(), "Error al guardar los datos del entorno", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (!isAdded) return
                // Manejar el fallo de la llamada
                Toast.makeText(requireContext(), "Error en la conexión: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }
    /**
     * Interior counterpart of enviarEntornoPredio, with the same guard and with messages for the
     * interior.
     */
    private fun enviarInteriorPredio(
        inspeccionId: Int,
        instalacionesElectricas: Int,
        comentarioElectricas: String,
        instalacionesAgua: Int,
        comentarioAgua: String,
        instalacionesDesague: Int,
        comentarioDesague: String
    ) {
        // Crear la instancia de Retrofit y el servicio
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val predioService = retrofit.create(EdificacionesService::class.java)

        // Llamada para insertar el interior
        val call = predioService.insertInteriorPredio(
            inspeccionId,
            instalacionesElectricas,
            comentarioElectricas,
            instalacionesAgua,
            comentarioAgua,
            instalacionesDesague,
            comentarioDesague
        )

        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                if (!isAdded) return
                if (response.isSuccessful) {
                    // Manejar la respuesta exitosa
                    Toast.makeText(requireContext(), "Datos del interior guardados exitosamente", Toast.LENGTH_LONG).show()
                } else {
                    // Manejar el error
                    Toast.makeText(requireContext(), "Error al guardar los datos del interior", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (!isAdded) return
                // Manejar el fallo de la llamada
                Toast.makeText(requireContext(), "Error en la conexión: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Posts one material record for the current inspectionId field, which it reads itself instead
     * of taking as a parameter. Null arguments become empty strings, so every mate_ field is
     * present in the form rather than left out. Each call shows its own result Toast, so a save
     * with several records shows several Toasts.
     */
    private fun enviarDatosMaterialPredio(
        tipo: String,
        material: String?,
        sistema: String?,
        categoria: String?,
        lavadero: String?,
        tableros: String?,
        color: String?,
        griferia: String?
    ) {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://inspecciones.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(EdificacionesService::class.java)

        // Log to check what is being sent to the server
        Log.d("MaterialPredio", "Enviando datos al endpoint: inspeccionId=$inspectionId, tipo=$tipo, material=$material, sistema=$sistema, categoria=$categoria, lavadero=$lavadero, tableros=$tableros, color=$color, griferia=$griferia")

        // Make the call to insert data
        val call = service.insertDetalleMaterialPredio(
            inspectionId, tipo, material ?: "", sistema ?: "", categoria ?: "",
            lavadero ?: "", tableros ?: "", color ?: "", griferia ?: ""
        )

        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                if (!isAdded) return
                Log.d("MaterialPredio", "Response Code: ${response.code()}")

                if (response.isSuccessful) {
                    Log.d("MaterialPredio", "Datos guardados exitosamente")
                    Toast.makeText(requireContext(), "Datos guardados exitosamente", Toast.LENGTH_LONG).show()
                } else {
                    // Reading the error body consumes it, so this log is the only place its text
                    // is available.
                    Log.e("MaterialPredio", "Error al guardar los datos: ${response.errorBody()?.string()}")
                    Toast.makeText(requireContext(), "Error al guardar los datos", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (!isAdded) return
                Log.e("MaterialPredio", "Error en la conexión: ${t.message}")
                Toast.makeText(requireContext(), "Error en la conexión: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }

}
