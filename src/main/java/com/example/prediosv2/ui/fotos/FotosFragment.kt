package com.example.prediosv2.ui.fotos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.prediosv2.R
import com.example.prediosv2.databinding.FragmentFotosBinding
import com.example.prediosv2.ui.configurarBotonesInspeccion
import com.example.prediosv2.ui.crearServicio
import java.security.MessageDigest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Photos tab: ten single photos of the property and four sections of rows (floor 1, croquis,
 * muestras de predios, obras complementarias), plus the further floors addPisoButton appends.
 * Each photo goes up with its type, its row, where the device last was and the hex digest of its
 * bytes as its name.
 */
class FotosFragment : Fragment() {
    private var _binding: FragmentFotosBinding? = null
    private val binding get() = _binding!!

    private var inspectionId: Int = 1

    private val PICK_IMAGE_REQUEST = 1
    private val LOCATION_PERMISSION_REQUEST = 2

    /** Where a picked photo goes: its type, its row (1 for a single photo) and the view that shows it. */
    private data class Destino(val tipo: String, val fila: Int, val imagen: ImageView)

    /** Set right before the picker opens; onActivityResult uploads the photo to it. */
    private var destinoPendiente: Destino? = null

    /**
     * A section of rows: its container holds the rows, each with the row's number as tag, an image
     * at child 0 and its remove control framed with its word at child 1, and last the add control,
     * framed the same way.
     */
    private class Seccion(val tipo: String, val contenedor: LinearLayout, val agregar: ImageView)

    private val secciones = mutableListOf<Seccion>()

    /** The single photos by type: the layout that picks each one and the view that shows it. */
    private val fotosUnicas get() = mapOf(
        "fachada" to (binding.fachadaLayout to binding.fachadaImage),
        "lado_derecho" to (binding.ladoDerechoLayout to binding.ladoDerechoImage),
        "lado_izquierdo" to (binding.ladoIzquierdoLayout to binding.ladoIzquierdoImage),
        "colindante_derecho" to (binding.colindanteDerechoLayout to binding.colindanteDerechoImage),
        "colindante_izquierdo" to (binding.colindanteIzquierdoLayout to binding.colindanteIzquierdoImage),
        "placa_numeracion" to (binding.placaNumeracionLayout to binding.placaNumeracionImage),
        "placa_colindante_derecho" to (binding.placaColindanteDerechoLayout to binding.placaColindanteDerechoImage),
        "placa_colindante_izquierdo" to (binding.placaColindanteIzquierdoLayout to binding.placaColindanteIzquierdoImage),
        "medidor_exterior" to (binding.medidorExteriorLayout to binding.medidorExteriorImage),
        "medidor_interior" to (binding.medidorInteriorLayout to binding.medidorInteriorImage)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFotosBinding.inflate(inflater, container, false)

        for ((tipo, vistas) in fotosUnicas) {
            vistas.first.setOnClickListener { seleccionarFoto(Destino(tipo, 1, vistas.second)) }
        }
        secciones.clear()
        prepararSeccion("piso1", binding.contenedorPiso1, binding.addFilaButtonPiso1, binding.imageFotoPiso1, binding.removeFilaButton1)
        prepararSeccion("croquis", binding.croquisContainer, binding.addCroquisButton, binding.imageCroquis, binding.removeFilaButton2)
        prepararSeccion("muestras_predios", binding.muestrasPrediosContainer, binding.addMuestrasPrediosButton, binding.imageMuestrasPredios, binding.removeFilaButton3)
        prepararSeccion("obras_complementarias", binding.obrasComplementariasContainer, binding.addObrasComplementariasButton, binding.imageObrasComplementarias, binding.removeFilaButton4)
        binding.addPisoButton.setOnClickListener { agregarPiso() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            inspectionId = args.getInt("inspection_id", 0)
        }
        configurarBotonesInspeccion(binding.btnBack, binding.btnCheck, inspectionId)

        if (inspectionId != 0) {
            cargarFotos()
        } else {
            Log.e("InspectionID", "No se pudo obtener el ID de inspección")
        }
    }

    /** Wires a section of the layout, whose first row is row 1. */
    private fun prepararSeccion(tipo: String, contenedor: LinearLayout, agregar: ImageView, imagen: ImageView, quitar: ImageView) {
        val seccion = Seccion(tipo, contenedor, agregar)
        val fila = imagen.parent as LinearLayout
        fila.tag = 1
        imagen.setOnClickListener { seleccionarFoto(Destino(tipo, 1, imagen)) }
        quitar.setOnClickListener { eliminarFila(seccion, fila, quitar, nueva = false) }
        agregar.setOnClickListener { agregarFila(seccion) }
        secciones.add(seccion)
    }

    /** The section's rows: its children but the add control. */
    private fun filas(seccion: Seccion): List<View> =
        (0 until seccion.contenedor.childCount).map { seccion.contenedor.getChildAt(it) }
            .filter(VistaNoExcluidaFilter(seccion.agregar.id))

    /** Adds a row above the section's add control, numbered after the section's last row. */
    private fun agregarFila(seccion: Seccion, numero: Int = (filas(seccion).maxOfOrNull { it.tag as Int } ?: 0) + 1): LinearLayout {
        val nuevaFilaLayout = LinearLayout(context).apply {
            id = View.generateViewId()
            tag = numero
            gravity = Gravity.CENTER_VERTICAL
        }
        val imagen = ImageView(context).apply {
            setImageResource(R.drawable.image_placeholder)
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LinearLayout.LayoutParams(0, (120 * resources.displayMetrics.density).toInt(), 1f)
            setOnClickListener { seleccionarFoto(Destino(seccion.tipo, numero, this)) }
        }
        val quitar = ImageView(context).apply {
            setImageResource(R.drawable.ic_delete)
            contentDescription = "Eliminar fila"
            setOnClickListener { eliminarFila(seccion, nuevaFilaLayout, this@apply, nueva = true) }
        }
        nuevaFilaLayout.addView(imagen)
        nuevaFilaLayout.addView(conRotulo(quitar, "Eliminar"))
        seccion.contenedor.addView(nuevaFilaLayout, seccion.contenedor.indexOfChild(seccion.agregar.parent as View))
        return nuevaFilaLayout
    }

    /** Appends "Piso N" above addPisoButton: a section like floor 1, with one row. */
    private fun agregarPiso() {
        val numero = secciones.count { it.tipo.startsWith("piso") } + 1
        val titulo = TextView(context).apply {
            text = "Piso $numero"
            setTextColor(resources.getColor(R.color.azulcorporativo, null))
        }
        val agregar = ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(R.drawable.ic_add)
            contentDescription = "Agregar fila"
        }
        val contenedor = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(conRotulo(agregar, "Agregar fila"))
        }
        val posicion = binding.contenedorPrincipal.indexOfChild(binding.addPisoButton.parent as View)
        binding.contenedorPrincipal.addView(titulo, posicion)
        binding.contenedorPrincipal.addView(contenedor, posicion + 1)
        val seccion = Seccion("piso$numero", contenedor, agregar)
        agregar.setOnClickListener { agregarFila(seccion) }
        secciones.add(seccion)
        agregarFila(seccion)
    }

    /** Frames a control made here under its word, as styles Boton and Rotulo do in the layout. */
    private fun conRotulo(control: ImageView, rotulo: String) = FrameLayout(requireContext()).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        control.scaleType = ImageView.ScaleType.FIT_XY
        addView(control, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val rotuloView = TextView(context).apply {
            text = rotulo
            gravity = Gravity.CENTER
            minHeight = (40 * resources.displayMetrics.density).toInt()
            val relleno = (8 * resources.displayMetrics.density).toInt()
            setPadding(relleno, 0, relleno, 0)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setTextColor(resources.getColor(R.color.white, null))
            setTypeface(typeface, Typeface.BOLD)
        }
        addView(rotuloView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Deletes the row's photo on the service; the row leaves only once the service confirms. */
    private fun eliminarFila(seccion: Seccion, fila: LinearLayout, quitar: ImageView, nueva: Boolean) {
        val filaEliminada = if (nueva) {
            FilaNuevaEliminadaCallback(seccion.contenedor, fila, quitar)
        } else {
            FilaExistenteEliminadaCallback(seccion.contenedor, fila, quitar)
        }
        crearServicio<FotosService>().deleteFoto(inspectionId, seccion.tipo, fila.tag as Int).enqueue(EliminarFotoCallback(filaEliminada))
    }

    private fun seleccionarFoto(destino: Destino) {
        destinoPendiente = destino
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Seleccionar foto"), PICK_IMAGE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val uri = data?.data
        val destino = destinoPendiente
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && uri != null && destino != null) {
            val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
            obtenerUbicacion { latitud, longitud -> subirFoto(destino, bytes, latitud, longitud) }
        }
    }

    /**
     * Hands the device's last known location to the callback through UbicacionListener. Without
     * the location permission it asks for it, and the photo has to be picked again.
     */
    private fun obtenerUbicacion(callback: (Double, Double) -> Unit) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
            return
        }
        val locationManager = requireContext().getSystemService(LocationManager::class.java)
        UbicacionListener(callback, this).invoke(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
    }

    private fun subirFoto(destino: Destino, bytes: ByteArray, latitud: Double, longitud: Double) {
        val nombre = MessageDigest.getInstance("MD5").digest(bytes).joinToString("", transform = HexByteFormatter)
        val imagen = Base64.encodeToString(bytes, Base64.DEFAULT)
        Log.d("FotoUpload", "Subiendo foto: tipo=${destino.tipo}, fila=${destino.fila}, nombre=$nombre, ubicación=$latitud,$longitud")

        crearServicio<FotosService>().insertFoto(inspectionId, destino.tipo, destino.fila, latitud, longitud, nombre, imagen)
            .enqueue(object : Callback<ServerResponse> {
                override fun onResponse(call: Call<ServerResponse>, response: retrofit2.Response<ServerResponse>) {
                    // The reply may come after the user left the screen, once the fragment is detached.
                    if (!isAdded) return
                    if (response.isSuccessful && response.body()?.status == "success") {
                        mostrarFoto(destino.imagen, bytes)
                        Toast.makeText(requireContext(), "Foto subida correctamente", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), "Error al subir la foto: ${response.body()?.message ?: response.message()}", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<ServerResponse>, t: Throwable) {
                    if (!isAdded) return
                    Toast.makeText(requireContext(), "Error en la subida: ${t.message}", Toast.LENGTH_LONG).show()
                }
            })
    }

    private fun mostrarFoto(imagen: ImageView, bytes: ByteArray) {
        imagen.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    /** Shows the stored photos in their slots and rows, adding the rows and floors they need. */
    private fun cargarFotos() {
        crearServicio<FotosService>().getFotos(inspectionId).enqueue(object : Callback<FotosResponse> {
            override fun onResponse(call: Call<FotosResponse>, response: retrofit2.Response<FotosResponse>) {
                // The reply may come after the user left the tab, once the view is gone.
                if (_binding == null) return
                if (response.isSuccessful) {
                    for (foto in response.body()?.fotos.orEmpty().sortedBy { it.foto_fila }) {
                        val imagen = fotosUnicas[foto.foto_tipo]?.second ?: imagenDeFila(foto) ?: continue
                        mostrarFoto(imagen, Base64.decode(foto.foto_imagen, Base64.DEFAULT))
                    }
                } else {
                    Log.e("Fotos", "Error al obtener las fotos: ${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<FotosResponse>, t: Throwable) {
                Log.e("Fotos", "Error de red: ${t.message}")
            }
        })
    }

    private fun imagenDeFila(foto: Foto): ImageView? {
        while (foto.foto_tipo.startsWith("piso") && secciones.none { it.tipo == foto.foto_tipo }) {
            agregarPiso()
        }
        val seccion = secciones.find { it.tipo == foto.foto_tipo } ?: return null
        val fila = filas(seccion).find { it.tag == foto.foto_fila } ?: agregarFila(seccion, foto.foto_fila)
        return (fila as LinearLayout).getChildAt(0) as ImageView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface FotosService {
        @FormUrlEncoded
        @POST("fotos.php/?op=insert_fotos_predio")
        fun insertFoto(
            @Field("foto_inspeccion_id") fotoInspeccionId: Int,
            @Field("foto_tipo") fotoTipo: String,
            @Field("foto_fila") fotoFila: Int,
            @Field("foto_latitud") fotoLatitud: Double,
            @Field("foto_longitud") fotoLongitud: Double,
            @Field("foto_nombre") fotoNombre: String,
            @Field("foto_imagen") fotoImagen: String
        ): Call<ServerResponse>

        @FormUrlEncoded
        @POST("fotos.php/?op=delete_fotos_predio")
        fun deleteFoto(
            @Field("foto_inspeccion_id") fotoInspeccionId: Int,
            @Field("foto_tipo") fotoTipo: String,
            @Field("foto_fila") fotoFila: Int
        ): Call<ServerResponse>

        @FormUrlEncoded
        @POST("fotos.php/?op=get_fotos_predio")
        fun getFotos(
            @Field("foto_inspeccion_id") fotoInspeccionId: Int
        ): Call<FotosResponse>
    }

    /** The reply of the photo service to an upload or a delete: status "success" or "error". */
    data class ServerResponse(val status: String, val message: String)

    /**
     * Gson fills these classes by property name, so each name must match its JSON key exactly.
     */
    data class FotosResponse(
        val status: String,
        val fotos: List<Foto>
    )

    data class Foto(
        val foto_id: Int,
        val foto_inspeccion_id: Int,
        val foto_tipo: String,
        val foto_fila: Int,
        val foto_latitud: Double,
        val foto_longitud: Double,
        val foto_nombre: String,
        val foto_imagen: String // Base64
    )
}
