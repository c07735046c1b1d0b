/*
 * Stand-in for the company's web service (ws/*.php on portal.example, predios.example,
 * api.example and inspecciones.example), which can't be had here. A small HTTPS server on port
 * 443 that answers every operation the app calls from what it keeps in memory: the users and
 * inspections read at start from datos.json, the users registered since, the documents, the
 * sections of the inspection tabs and the photos. The app's hosts reach it through the JVM hosts
 * file stubs/hosts; its key and certificate come from javax.net.ssl.keyStore (stubs/target/stub.p12,
 * made by the build).
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;

public final class WebServiceStub {

    /** One user of usuario.php, as datos.json and register give it. */
    static final class Usuario {
        String usua_id;
        String nombre_completo;
        String correo;
        String clave;
        String dni;
    }

    /** One inspection of datos.json; estado is "pendiente" or "completada". */
    static final class Inspeccion {
        int ins_id;
        String usua_id;
        String direcc_direccion;
        String direcc_complemento;
        String catein_nombre_inspeccion;
        String telefono;
        String estado;
    }

    static final class Datos {
        List<Usuario> usuarios;
        List<Inspeccion> inspecciones;
    }

    /**
     * A section the app saves with insert_<name> and reads back with get_<name> (and, for photos,
     * removes with delete_<name>): records of form fields named <prefix>_..., listed under
     * <list> for one <prefix>_inspeccion_id. An insert replaces the record that has the same
     * values in all the key fields; with no key fields every insert adds a record.
     */
    record Tabla(String file, String name, String prefix, String list, String... keys) {
    }

    private static final List<Tabla> TABLAS = List.of(
            new Tabla("edificaciones.php", "edificaciones_predio", "edif", "edificaciones", "edif_inspeccion_id"),
            new Tabla("edificaciones.php", "entorno_predio", "ento", "entorno", "ento_inspeccion_id"),
            new Tabla("edificaciones.php", "interior_predio", "inte", "interior", "inte_inspeccion_id"),
            new Tabla("edificaciones.php", "detalle_material_predio", "mate", "detalle"),
            new Tabla("obrascomplementarias.php", "obras_complementarias_predio", "obra", "obras"),
            new Tabla("propietarios.php", "propietario_predio", "prop", "propietario", "prop_inspeccion_id"),
            new Tabla("predios.php", "medidas_perimetricas", "medi", "medidas", "medi_inspeccion_id", "medi_lado", "medi_fila"),
            new Tabla("predios.php", "pisos_predio", "piso", "pisos", "piso_inspeccion_id", "piso_numero"),
            new Tabla("fotos.php", "fotos_predio", "foto", "fotos", "foto_inspeccion_id", "foto_tipo", "foto_fila"));

    private record Reply(int code, String type, byte[] body) {
    }

    private static WebServiceStub started;

    private final Gson gson = new Gson();
    private final List<Usuario> usuarios;
    private final List<Inspeccion> inspecciones;
    /** Documents by "inspection/type", decoded from the Base64 the app sends. */
    private final Map<String, byte[]> documentos = new LinkedHashMap<>();
    private final Map<Tabla, List<Map<String, String>>> registros = new HashMap<>();
    private int ultimoId;

    private WebServiceStub() throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                WebServiceStub.class.getResourceAsStream("/datos.json"), StandardCharsets.UTF_8)) {
            Datos datos = gson.fromJson(reader, Datos.class);
            usuarios = new ArrayList<>(datos.usuarios);
            inspecciones = datos.inspecciones;
        }
        for (Tabla tabla : TABLAS) {
            registros.put(tabla, new ArrayList<>());
        }
    }

    /** Starts the stand-in once in this JVM; later calls return the running one. */
    public static synchronized WebServiceStub start() throws IOException, NoSuchAlgorithmException {
        if (started == null) {
            WebServiceStub stub = new WebServiceStub();
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            server.createContext("/ws/", stub::handle);
            server.start();
            started = stub;
        }
        return started;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Web service stand-in listening on https://127.0.0.1:443/ws/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> bodyParams = contentType != null && contentType.startsWith("application/json")
                    ? gson.fromJson(body, new TypeToken<Map<String, String>>() { }.getType()) : form(body);
            params.putAll(bodyParams);
            String file = exchange.getRequestURI().getPath().replaceAll("^/ws/|/$", "");
            reply = route(file, params.getOrDefault("op", ""), params, bodyParams);
        } catch (RuntimeException e) {
            reply = json(500, Map.of("status", "error", "message", String.valueOf(e.getMessage())));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.code(), reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private synchronized Reply route(String file, String op, Map<String, String> p, Map<String, String> bodyParams) {
        switch (file + "?" + op) {
            case "usuario.php?login":
                // The credentials come in the POST body, never in the URL.
                return login(bodyParams.get("correo"), bodyParams.get("clave"));
            case "usuario.php?register":
                return register(p);
            case "inspeccion.php?list_id":
                return json(200, Map.of("aaData", inspecciones.stream()
                        .filter(i -> i.usua_id.equals(p.get("usua_id")) && i.estado.equals("pendiente"))
                        // The fifth column, direcc_etiqueta, carries the contact phone the app dials.
                        .map(i -> List.of(i.ins_id, i.direcc_direccion, i.direcc_complemento, i.catein_nombre_inspeccion, i.telefono))
                        .collect(Collectors.toList())));
            case "inspeccion.php?list_stats_id":
                long pendientes = inspecciones.stream()
                        .filter(i -> i.usua_id.equals(p.get("usua_id")) && i.estado.equals("pendiente")).count();
                long completadas = inspecciones.stream()
                        .filter(i -> i.usua_id.equals(p.get("usua_id")) && i.estado.equals("completada")).count();
                return json(200, Map.of("aaData", List.of(List.of(pendientes, completadas))));
            case "inspeccion.php?cambiar_estado":
                for (Inspeccion i : inspecciones) {
                    if (String.valueOf(i.ins_id).equals(p.get("insp_id"))) {
                        i.estado = "completada";
                        return json(200, Map.of("success", "Inspección completada"));
                    }
                }
                return json(404, Map.of("error", "Inspección no encontrada"));
            case "inspeccion.php?list_documento_predio":
                String prefijo = p.get("docp_inspeccion_id") + "/";
                return json(200, Map.of("documents", documentos.keySet().stream()
                        .filter(k -> k.startsWith(prefijo)).map(k -> k.substring(prefijo.length()))
                        .collect(Collectors.toList())));
            case "inspeccion.php?insert_doc_predio":
                documentos.put(p.get("docp_inspeccion_id") + "/" + p.get("docp_tipo_documento"),
                        Base64.getMimeDecoder().decode(p.get("docp_archivo")));
                return json(200, Map.of("success", "Documento guardado"));
            case "inspeccion.php?donwload_documento_predio":
                byte[] archivo = documentos.get(p.get("docp_inspeccion_id") + "/" + p.get("docp_tipo_documento"));
                return archivo == null ? json(404, Map.of("error", "Documento no encontrado"))
                        : new Reply(200, "application/octet-stream", archivo);
            default:
                return tabla(file, op, p);
        }
    }

    private Reply login(String correo, String clave) {
        for (Usuario u : usuarios) {
            if (u.correo.equals(correo) && u.clave.equals(clave)) {
                return json(200, Map.of("success", "Bienvenido", "usua_id", u.usua_id,
                        "usua_nombre_completo", u.nombre_completo));
            }
        }
        return json(200, Map.of("error", "Correo o contraseña incorrectos"));
    }

    private Reply register(Map<String, String> p) {
        if (usuarios.stream().anyMatch(u -> u.correo.equals(p.get("correo")))) {
            return json(200, Map.of("error", "El correo ya está registrado"));
        }
        Usuario u = new Usuario();
        u.usua_id = String.valueOf(usuarios.size() + 1);
        u.nombre_completo = p.get("nombre_completo");
        u.correo = p.get("correo");
        u.clave = p.get("clave");
        u.dni = p.get("dni");
        usuarios.add(u);
        return json(200, Map.of("success", "Usuario registrado correctamente"));
    }

    private Reply tabla(String file, String op, Map<String, String> p) {
        for (Tabla t : TABLAS) {
            if (!t.file().equals(file) || !op.endsWith("_" + t.name())) {
                continue;
            }
            List<Map<String, String>> lista = registros.get(t);
            String inspeccion = p.get(t.prefix() + "_inspeccion_id");
            switch (op.substring(0, op.length() - t.name().length() - 1)) {
                case "insert":
                    if (t.prefix().equals("medi") && !p.getOrDefault("medi_medida", "").matches("\\d+(\\.\\d+)?")) {
                        return json(400, Map.of("status", "error", "message", "Medida no válida"));
                    }
                    Map<String, String> registro = new LinkedHashMap<>();
                    registro.put(t.prefix() + "_id", String.valueOf(++ultimoId));
                    p.forEach((k, v) -> {
                        if (k.startsWith(t.prefix() + "_")) {
                            registro.put(k, v);
                        }
                    });
                    if (t.keys().length > 0) {
                        lista.removeIf(r -> mismaClave(t, r, p));
                    }
                    lista.add(registro);
                    return json(200, Map.of("status", "success", "message", "Registro guardado"));
                case "get":
                    return json(200, Map.of("status", "success", t.list(), lista.stream()
                            .filter(r -> Objects.equals(r.get(t.prefix() + "_inspeccion_id"), inspeccion))
                            .collect(Collectors.toList())));
                case "delete":
                    return lista.removeIf(r -> mismaClave(t, r, p))
                            ? json(200, Map.of("status", "success", "message", "Registro eliminado"))
                            : json(200, Map.of("status", "error", "message", "Registro no encontrado"));
                default:
                    break;
            }
        }
        return json(404, Map.of("status", "error", "message", "Operación desconocida: " + file + "?op=" + op));
    }

    private static boolean mismaClave(Tabla t, Map<String, String> registro, Map<String, String> p) {
        for (String key : t.keys()) {
            if (!Objects.equals(registro.get(key), p.get(key))) {
                return false;
            }
        }
        return true;
    }

    private Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
