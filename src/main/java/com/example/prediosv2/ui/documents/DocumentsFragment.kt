/*
 * Lets the user attach, check and retrieve four kinds of documents for one inspection, and mark
 * that inspection's state as changed on the server. onCreateView wires each document row and icon,
 * and onViewCreated reads the inspection id and asks the server which document types already
 * exist, turning their icons into check marks. A tap that opens the picker records the type in
 * selectedFileType; the picked file is Base64-encoded and posted with that type. A tap on a
 * checked icon downloads the bytes into downloadedFileContent and then asks where to save them.
 * onActivityResult tells the two flows apart by request code, so each flow's field must be set
 * before its activity is launched.
 */
package com.example.prediosv2.ui.documents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.prediosv2.InicioActivity
import com.example.prediosv2.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.IOException

class DocumentsFragment : Fragment() {

    /**
     * Request code for the file picker; onActivityResult compares against it to send the result to
     * the upload path rather than the save path.
     */
    private val PICK_FILE_REQUEST = 1  // Variable para la solicitud al seleccionar un archivo
    /**
     * Set by every tap that opens the picker, before openFileChooser runs, so the later upload is
     * tagged with the right type; it keeps the last value between picks.
     */
    private var selectedFileType: String? = null  // Variable para el tipo de archivo seleccionado
    /**
     * Assigned in onCreateView. Each icon's drawable also acts as state: showing ic_check means
     * the server holds that document type, and the tap handlers read it back.
     */
    private lateinit var vigenciaPoderIcon: ImageView
    private lateinit var documentoIdentidadIcon: ImageView
    private lateinit var reciboLuzIcon: ImageView
    private lateinit var reciboAguaIcon: ImageView
    /**
     * Sent as a string to every endpoint. It stays 1 when there is no arguments bundle and becomes
     * 0 when the bundle lacks "inspection_id".
     */
    private var inspectionId: Int = 1  // Variable para almacenar el ID de la inspección
    /**
     * Records the type of the most recent download request.
     */
    private var selectedFileTypeForDownload: String? = null
    /**
     * Request code for the save-location picker, matched in onActivityResult to write out the
     * downloaded bytes.
     */
    private val CREATE_FILE_REQUEST_CODE = 2
    /**
     * Holds the last download between the network reply and the user choosing a location; a newer
     * download overwrites it.
     */
    private var downloadedFileContent: ByteArray? = null


    /**
     * Runs after onCreateView, so the icon fields are already assigned before
     * checkUploadedDocuments' callback touches them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtener argumentos pasados al fragmento (incluyendo el ID de la inspección)
        arguments?.let {
            // Runs only when an arguments bundle exists; otherwise the field keeps its initial
            // value of 1.
            inspectionId = it.getInt("inspection_id", 0)  // Obtener el valor de inspection_id, 0 es un valor predeterminado si no se encuentra el ID
        }

        // Configurar el botón de retroceso
        val btnBack: ImageButton = view.findViewById(R.id.btnBack)
        // With FLAG_ACTIVITY_CLEAR_TOP, an InicioActivity already in the task is brought forward
        // and the activities above it are finished, instead of a new copy being stacked.
        btnBack.setOnClickListener {
            val intent = Intent(requireContext(), InicioActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        // Botón para cambiar el estado de la inspección
        val btnCheck: ImageButton = view.findViewById(R.id.btn_check)
        // The tap only sends the request; navigation happens later, in the response callback, and
        // only on a 2xx reply.
        btnCheck.setOnClickListener {
            // Actualizar el estado de la inspección y llevar al usuario a InicioActivity
            cambiarEstadoInspeccion(inspectionId)
        }

        // Consultar documentos subidos para este predio
        checkUploadedDocuments()

        Log.d("InspectionLogFragment", "Received inspection_id: $inspectionId")
    }

    // Método para crear la vista del fragmento
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_documents, container, false)

        // Referencias a los ImageView
        vigenciaPoderIcon = view.findViewById(R.id.vigenciaPoderIcon)
        documentoIdentidadIcon = view.findViewById(R.id.documentoIdentidadIcon)
        reciboLuzIcon = view.findViewById(R.id.reciboLuzIcon)
        reciboAguaIcon = view.findViewById(R.id.reciboAguaIcon)

        // Inicializar los LinearLayout
        val vigenciaPoderLayout: LinearLayout = view.findViewById(R.id.vigenciaPoderLayout)
        val documentoIdentidadLayout: LinearLayout = view.findViewById(R.id.documentoIdentidadLayout)
        val reciboLuzLayout: LinearLayout = view.findViewById(R.id.reciboLuzLayout)
        val reciboAguaLayout: LinearLayout = view.findViewById(R.id.reciboAguaLayout)

        // Asignar listeners para los LinearLayout (desencadenan la selección de archivos)
        vigenciaPoderLayout.setOnClickListener {
            selectedFileType = "vigenciaPoder"
            openFileChooser()
        }

        // Decides at tap time by comparing the icon's drawable constant state with a freshly
        // loaded ic_check: equal means the document exists, so the tap downloads, otherwise it
        // opens the picker. The row listener above always opens the picker. checkUploadedDocuments
        // may later replace this listener.
        vigenciaPoderIcon.setOnClickListener {
            // Verificar si el icono es un check
            if (vigenciaPoderIcon.drawable.constantState == resources.getDrawable(R.drawable.ic_check).constantState) {
                downloadFile("vigenciaPoder")
            } else {
                selectedFileType = "vigenciaPoder"
                openFileChooser()  // Solo permitir seleccionar un archivo si el icono no es un check
            }
        }

        documentoIdentidadLayout.setOnClickListener {
            selectedFileType = "documentoIdentidad"
            openFileChooser()
        }

        // Same check-or-pick rule as the vigenciaPoder icon.
        documentoIdentidadIcon.setOnClickListener {
            if (documentoIdentidadIcon.drawable.constantState == resources.getDrawable(R.drawable.ic_check).constantState) {
                downloadFile("documentoIdentidad")
            } else {
                selectedFileType = "documentoIdentidad"
                openFileChooser()
            }
        }

        reciboLuzLayout.setOnClickListener {
            selectedFileType = "reciboLuz"
            openFileChooser()
        }

        // Same check-or-pick rule as the vigenciaPoder icon.
        reciboLuzIcon.setOnClickListener {
            if (reciboLuzIcon.drawable.constantState == resources.getDrawable(R.drawable.ic_check).constantState) {
                downloadFile("reciboLuz")
            } else {
                selectedFileType = "reciboLuz"
                openFileChooser()
            }
        }

        reciboAguaLayout.setOnClickListener {
            selectedFileType = "reciboAgua"
            openFileChooser()
        }

        // Same check-or-pick rule as the vigenciaPoder icon.
        reciboAguaIcon.setOnClickListener {
            if (reciboAguaIcon.drawable.constantState == resources.getDrawable(R.drawable.ic_check).constantState) {
                downloadFile("reciboAgua")
            } else {
                selectedFileType = "reciboAgua"
                openFileChooser()
            }
        }

        return view
    }


    // Función para realizar el cambiar estado
    private fun cambiarEstadoInspeccion(inspId: Int) {
        // Sends insp_id as a form field; the operation name travels in the URL's query string.
        Log.d("InspectionFragment", "cambiarEstadoInspeccion llamado con ID: $inspId")

        val url = "https://api.example/ws/inspeccion.php/?op=cambiar_estado"
        // A new client is built on every call.
        val client = OkHttpClient()

        // Construir el cuerpo de la solicitud (POST) con el ID de la inspección
        val requestBody = FormBody.Builder()
            .add("insp_id", inspId.toString())
            .build()

        // Construir la solicitud
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        // Hacer la llamada asíncrona
        client.newCall(request).enqueue(object : Callback {
            // OkHttp calls this on a background thread, so the Toast is posted to the UI thread;
            // activity?. skips it when the fragment is no longer attached.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("InspectionFragment", "Error en la solicitud: ${e.message}")
                // Manejar errores con Toast si el fragmento sigue activo
                activity?.runOnUiThread {
                    Toast.makeText(requireContext(), "Error al conectar con el servidor", Toast.LENGTH_LONG).show()
                }
            }

            // Closing first releases the connection; isSuccessful still works afterwards because
            // it only checks that the status code is in 200..299.
            override fun onResponse(call: Call, response: Response) {
                response.close()
                if (response.isSuccessful) {
                    Log.d("InspectionFragment", "Estado actualizado exitosamente")
                    // On success, shows a message and returns to InicioActivity with the same
                    // clear-top behaviour as the back button.
                    activity?.runOnUiThread {
                        Toast.makeText(requireContext(), "Estado de la inspección actualizado", Toast.LENGTH_LONG).show()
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

    // Método para verificar los documentos subidos
    private fun checkUploadedDocuments() {
        // Retrofit is rebuilt on each call; the base URL ends in "/" as Retrofit requires, and the
        // relative paths in the service interfaces resolve against it.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(DocumentCheckService::class.java)

        Log.d("DocumentCheck", "Enviando docp_inspeccion_id: $inspectionId")

        // Retrofit on Android delivers these callbacks on the main thread, so views and Toasts are
        // used directly.
        service.checkUploadedDocuments(inspectionId.toString()).enqueue(object : retrofit2.Callback<DocumentResponse> {
            override fun onResponse(call: retrofit2.Call<DocumentResponse>, response: retrofit2.Response<DocumentResponse>) {
                // The reply may come after the user left the screen, once the fragment is detached.
                if (!isAdded) return
                Log.d("DocumentCheck", "Response Code: ${response.code()}")
                Log.d("DocumentCheck", "Response Message: ${response.message()}")

                if (response.isSuccessful) {
                    val documentResponse = response.body()
                    Log.d("DocumentCheck", "Response Body: $documentResponse")
                    // A null body goes to the run branch below and is only logged.
                    documentResponse?.let {
                        val uploadedDocuments = it.documents
                        Log.d("DocumentCheck", "Uploaded Documents: $uploadedDocuments")

                        // Exact string match against the server's list; names outside the four
                        // types are ignored. A type missing from the list leaves its icon
                        // unchanged.
                        if (uploadedDocuments.contains("vigenciaPoder")) {
                            vigenciaPoderIcon.setImageResource(R.drawable.ic_check)
                            // Replaces the listener set in onCreateView, so this icon now always
                            // downloads and never opens the picker.
                            vigenciaPoderIcon.setOnClickListener {
                                downloadFile("vigenciaPoder")
                            }
                        }
                        if (uploadedDocuments.contains("documentoIdentidad")) {
                            documentoIdentidadIcon.setImageResource(R.drawable.ic_check)
                            documentoIdentidadIcon.setOnClickListener {
                                downloadFile("documentoIdentidad")
                            }
                        }
                        if (uploadedDocuments.contains("reciboLuz")) {
                            reciboLuzIcon.setImageResource(R.drawable.ic_check)
                            reciboLuzIcon.setOnClickListener {
                                downloadFile("reciboLuz")
                            }
                        }
                        if (uploadedDocuments.contains("reciboAgua")) {
                            reciboAguaIcon.setImageResource(R.drawable.ic_check)
                            reciboAguaIcon.setOnClickListener {
                                downloadFile("reciboAgua")
                            }
                        }
                    } ?: run {
                        Log.e("DocumentCheck", "Error: documentResponse is null")
                    }
                } else {
                    // errorBody().string() consumes the error body, so it can be read only once.
                    Log.e("DocumentCheck", "Error: Response is not successful, Body: ${response.errorBody()?.string()}")
                    Toast.makeText(requireContext(), "Error al verificar documentos subidos.", Toast.LENGTH_LONG).show()
                }
            }


            // Covers network errors and bodies that Gson cannot convert into DocumentResponse.
            override fun onFailure(call: retrofit2.Call<DocumentResponse>, t: Throwable) {
                if (!isAdded) return
                Log.e("DocumentCheck", "Error en la verificación: ${t.message}")
                Toast.makeText(requireContext(), "Error en la verificación: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }


    /**
     * Retrofit adds docp_inspeccion_id to the query string after the op parameter already in the
     * path.
     */
    interface DocumentCheckService {
        @GET("inspeccion.php/?op=list_documento_predio")
        fun checkUploadedDocuments(@Query("docp_inspeccion_id") docp_inspeccion_id: String): retrofit2.Call<DocumentResponse>
    }

    /**
     * Gson fills this from a JSON array named "documents"; checkUploadedDocuments matches its
     * entries against the four type strings.
     */
    data class DocumentResponse(val documents: List<String>)

    // Función para abrir el selector de archivos
    private fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"  // Aceptar cualquier tipo de archivo
        /**
         * Calling startActivityForResult on the fragment returns the result to this fragment's
         * onActivityResult with PICK_FILE_REQUEST.
         */
        startActivityForResult(Intent.createChooser(intent, "Seleccionar archivo"), PICK_FILE_REQUEST)
    }

    // Manejar el resultado de la actividad (selección de archivo y guardar)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PICK_FILE_REQUEST) {
            // A cancelled pick or a missing Intent ends here with no message.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val uri: Uri? = data.data
                if (uri != null) {
                    // Codificar el archivo a Base64
                    val base64File = encodeFileToBase64(uri)
                    Log.d("FileUpload", "Encoded File to Base64: $base64File")
                    // Null means the stream could not be opened or read; encodeFileToBase64 has
                    // already logged the cause.
                    if (base64File == null) {
                        Toast.makeText(requireContext(), "Error al leer el archivo.", Toast.LENGTH_LONG).show()
                        return
                    }
                    // Subir el archivo con el tipo de archivo correspondiente
                    selectedFileType?.let {
                        uploadFile(base64File, it)
                    } ?: run {
                        Toast.makeText(requireContext(), "Error al determinar el tipo de archivo", Toast.LENGTH_LONG).show()
                    }
                }
            }
        } else if (requestCode == CREATE_FILE_REQUEST_CODE) {
            // ACTION_CREATE_DOCUMENT returns the URI of a new document; bytes are written only if
            // a download is still held.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val uri: Uri? = data.data
                if (uri != null) {
                    // Guardar el archivo en la ubicación seleccionada por el usuario
                    downloadedFileContent?.let { content ->
                        saveFileToUserSelectedLocation(uri, content)
                    }
                }
            }
        }
    }

    // Función para guardar el archivo descargado en la ubicación seleccionada por el usuario
    private fun saveFileToUserSelectedLocation(uri: Uri, fileContent: ByteArray) {
        // Any exception from opening or writing is shown as a Toast instead of propagating out of
        // onActivityResult.
        try {
            val outputStream = requireContext().contentResolver.openOutputStream(uri)
            // If openOutputStream returns null, nothing is written and no message is shown; use
            // closes the stream even when write throws.
            outputStream?.use { stream ->
                stream.write(fileContent)
                Toast.makeText(requireContext(), "Archivo guardado correctamente.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error al guardar el archivo: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    // Función para codificar el archivo seleccionado a Base64
    private fun encodeFileToBase64(uri: Uri): String? {
        return try {
            // Returns null instead of throwing when the stream cannot be opened or read.
            // readBytes loads the whole file into memory.
            val inputStream = requireContext().contentResolver.openInputStream(uri)
            val bytes = inputStream?.use { it.readBytes() }
            // Base64.DEFAULT breaks the output into lines of 76 characters, and those line breaks
            // are sent to the server as part of docp_archivo.
            if (bytes != null) Base64.encodeToString(bytes, Base64.DEFAULT) else {
                Log.e("FileUpload", "Error: no se pudieron leer los bytes del archivo.")
                null
            }
        } catch (e: Exception) {
            Log.e("FileUpload", "Error al codificar el archivo a Base64: ${e.message}")
            null
        }
    }

    // Función para subir el archivo utilizando Retrofit
    private fun uploadFile(base64File: String, fileType: String) {
        // Called only from onActivityResult, after the file has been encoded and a document type
        // is known.
        Log.d("FileUpload", "Starting file upload: FileType = $fileType")
        Log.d("FileUpload", "Parameters being sent: docp_inspeccion_id=$inspectionId, docp_tipo_documento=$fileType, docp_archivo=$base64File")

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(FileUploadService::class.java)

        // The three values are form fields, and Retrofit URL-encodes them, so the "+", "/" and "="
        // in the Base64 text are escaped on the wire.
        val call = service.uploadFile(inspectionId.toString(), fileType, base64File)

        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                if (!isAdded) return
                if (response.isSuccessful) {
                    // string() reads the body in full and closes it.
                    Log.d("FileUpload", "File uploaded successfully. Response: ${response.body()?.string()}")
                    Toast.makeText(requireContext(), "Archivo subido correctamente.", Toast.LENGTH_LONG).show()

                    // Cambiar el ícono según el tipo de archivo
                    when (fileType) {
                        "documentoIdentidad" -> {
                            // Only the image changes; the onCreateView listener stays, and because
                            // it compares drawables at tap time, the next tap on this icon
                            // downloads. An unknown fileType changes no icon.
                            documentoIdentidadIcon.setImageResource(R.drawable.ic_check)
                        }
                        "vigenciaPoder" -> {
                            vigenciaPoderIcon.setImageResource(R.drawable.ic_check)
                        }
                        "reciboAgua" -> {
                            reciboAguaIcon.setImageResource(R.drawable.ic_check)
                        }
                        "reciboLuz" -> {
                            reciboLuzIcon.setImageResource(R.drawable.ic_check)
                        }
                    }
                } else {
                    Log.e("FileUpload", "Failed to upload file. Response code: ${response.code()}, Response message: ${response.message()}")
                    Toast.makeText(requireContext(), "Falló la subida del archivo.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                if (!isAdded) return
                Log.e("FileUpload", "Error during file upload: ${t.message}")
                Toast.makeText(requireContext(), "Error en la subida: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }
    /**
     * Fetches the raw bytes for one document type; nothing is written to storage until the user
     * picks a location through promptUserForFileLocation.
     */
    private fun downloadFile(fileType: String) {
        selectedFileTypeForDownload = fileType  // Guardar el tipo de archivo seleccionado
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/ws/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(FileDownloadService::class.java)
        // Both the inspection id and the type are sent as query parameters.
        val call = service.downloadFile(inspectionId.toString(), fileType)

        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                if (!isAdded) return
                if (response.isSuccessful) {
                    // Without @Streaming, Retrofit has already buffered the body, so bytes() reads
                    // from memory. A null body does nothing.
                    response.body()?.let { responseBody ->
                        downloadedFileContent = responseBody.bytes()  // Guardar el contenido temporalmente
                        promptUserForFileLocation(fileType)  // Solicitar al usuario dónde guardar el archivo
                    }
                } else {
                    Toast.makeText(requireContext(), "Error al descargar el archivo.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                if (!isAdded) return
                Toast.makeText(requireContext(), "Error en la descarga: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }

    // Función para solicitar al usuario que elija la ubicación de guardado
    private fun promptUserForFileLocation(fileType: String) {
        // The MIME type is always PDF, whatever the server returned; for fileType "reciboLuz" the
        // suggested name is "documento_reciboLuz.pdf".
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, "documento_$fileType.pdf")  // Nombre por defecto
        }
        // The chosen URI comes back through onActivityResult with CREATE_FILE_REQUEST_CODE.
        startActivityForResult(intent, CREATE_FILE_REQUEST_CODE)
    }



    /**
     * Both parameters are added to the query string after the op parameter in the path; the reply
     * is taken as raw bytes, not parsed by Gson.
     */
    interface FileDownloadService {
        @GET("inspeccion.php/?op=donwload_documento_predio")
        fun downloadFile(
            @Query("docp_inspeccion_id") docp_inspeccion_id: String,
            @Query("docp_tipo_documento") docp_tipo_documento: String
        ): retrofit2.Call<ResponseBody>
    }


    interface FileUploadService {
        @FormUrlEncoded
        @POST("inspeccion.php/?op=insert_doc_predio")
        fun uploadFile(
            @Field("docp_inspeccion_id") docp_inspeccion_id: String,
            @Field("docp_tipo_documento") docp_tipo_documento: String,
            @Field("docp_archivo") docp_archivo: String
        ): retrofit2.Call<ResponseBody>
    }
}
