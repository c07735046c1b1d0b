package com.example.prediosv2;

public final class R {
    private R() {}

    public static final class color {
        public static int azulcorporativo = 0x7f05001d;
        public static int azulhoverenfasis = 0x7f05001e;
        public static int black = 0x7f050023;
        public static int dark_blue = 0x7f05003d;
        public static int gris = 0x7f05006c;
        public static int grismedio = 0x7f05006d;
        public static int grisoscuro = 0x7f05006e;
        public static int light_blue = 0x7f050071;
        public static int naranja = 0x7f050300;
        public static int negrosuave = 0x7f050301;
        public static int purple_200 = 0x7f05030c;
        public static int purple_500 = 0x7f05030d;
        public static int purple_700 = 0x7f05030e;
        public static int rojo = 0x7f050311;
        public static int teal_200 = 0x7f05031c;
        public static int teal_700 = 0x7f05031d;
        public static int verdecorporativo = 0x7f050320;
        public static int verdehoverenfasis = 0x7f050321;
        public static int white = 0x7f050322;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;

        private dimen() {}
    }

    public static final class drawable {
        public static int btn_login_background = 0x7f07007f;
        public static int btn_register_background = 0x7f070085;
        public static int edittext_background = 0x7f07009f;
        public static int ic_add = 0x7f0700a2;
        public static int ic_add_blue = 0x7f0700a3;
        public static int ic_add_green = 0x7f0700a4;
        public static int ic_arrow_back = 0x7f0700a5;
        public static int ic_arrow_down = 0x7f0700a7;
        public static int ic_arrow_up = 0x7f0700a8;
        public static int ic_cambiar = 0x7f0700af;
        public static int ic_check = 0x7f0700b0;
        public static int ic_checked = 0x7f0700b1;
        public static int ic_dashboard_black_24dp = 0x7f0700b4;
        public static int ic_delete = 0x7f0700b5;
        public static int ic_home_black_24dp = 0x7f0700b6;
        public static int ic_launcher_background = 0x7f0700b8;
        public static int ic_launcher_foreground = 0x7f0700b9;
        public static int ic_notifications_black_24dp = 0x7f0700c5;
        public static int ic_refresh = 0x7f0700c6;
        public static int ic_unchecked = 0x7f0700c8;
        public static int image_placeholder = 0x7f0700c9;
        public static int white_rounded_background = 0x7f070126;
        public static int white_rounded_background_semitransparente = 0x7f070127;

        private drawable() {}
    }

    public static final class id {
        public static int DerechaContainer = 0x7f080004;
        public static int IzquierdaContainer = 0x7f080006;
        public static int RespaldoContainer = 0x7f080009;
        public static int add_croquis_button = 0x7f08004a;
        public static int add_derecha = 0x7f08004b;
        public static int add_fila_button_piso1 = 0x7f08004c;
        public static int add_frente = 0x7f08004d;
        public static int add_item_text = 0x7f08004e;
        public static int add_izquierda = 0x7f08004f;
        public static int add_muestras_predios_button = 0x7f080050;
        public static int add_obras_complementarias_button = 0x7f080051;
        public static int add_piso_button = 0x7f080052;
        public static int add_respaldo = 0x7f080053;
        public static int antiguedadEditText = 0x7f080060;
        public static int barriosectorEditText = 0x7f080069;
        public static int btnBack = 0x7f080074;
        public static int btn_call = 0x7f080075;
        public static int btn_check = 0x7f080076;
        public static int btn_login = 0x7f080077;
        public static int btn_login_submit = 0x7f080078;
        public static int btn_logout = 0x7f080079;
        public static int btn_register = 0x7f08007a;
        public static int btn_register_submit = 0x7f08007b;
        public static int btn_reload_map = 0x7f08007c;
        public static int btn_whatsapp = 0x7f08007d;
        public static int calaminaEditText = 0x7f080085;
        public static int checkGuardar = 0x7f080091;
        public static int checkGuardarPiso = 0x7f080092;
        public static int checkGuardarTiposYMateriales = 0x7f080093;
        public static int checkGuardarentorno = 0x7f080094;
        public static int checkGuardarinterior = 0x7f080095;
        public static int checkGuardarobrascomplementarias = 0x7f080096;
        public static int check_agua = 0x7f080097;
        public static int check_agua2 = 0x7f080098;
        public static int check_desague = 0x7f080099;
        public static int check_desague2 = 0x7f08009a;
        public static int check_electricas = 0x7f08009b;
        public static int check_electricas2 = 0x7f08009c;
        public static int checkaire = 0x7f08009d;
        public static int checkalarma = 0x7f08009e;
        public static int checkascensor = 0x7f08009f;
        public static int checkcerco = 0x7f0800a1;
        public static int checkcisterna = 0x7f0800a2;
        public static int checkcontraincendio = 0x7f0800a3;
        public static int checkhidroneumatico = 0x7f0800a5;
        public static int checkiluminacion = 0x7f0800a6;
        public static int checkintercomunicador = 0x7f0800a7;
        public static int checkparrilla = 0x7f0800a8;
        public static int checkpiscina = 0x7f0800a9;
        public static int checktanqueelevado = 0x7f0800aa;
        public static int cimentacionEditText = 0x7f0800ac;
        public static int coberturaEditText = 0x7f0800b3;
        public static int colindanteDerechoImage = 0x7f0800b4;
        public static int colindanteDerechoLayout = 0x7f0800b5;
        public static int colindanteIzquierdoImage = 0x7f0800b6;
        public static int colindanteIzquierdoLayout = 0x7f0800b7;
        public static int comentarioAguaEditText = 0x7f0800b9;
        public static int comentarioAguaEditText2 = 0x7f0800ba;
        public static int comentarioDesagueEditText = 0x7f0800bb;
        public static int comentarioDesagueEditText2 = 0x7f0800bc;
        public static int comentarioElectricasEditText = 0x7f0800bd;
        public static int comentarioElectricasEditText2 = 0x7f0800be;
        public static int container = 0x7f0800c2;
        public static int containerLayout = 0x7f0800c3;
        public static int contenedor_edificaciones = 0x7f0800c4;
        public static int contenedor_entorno_predio = 0x7f0800c5;
        public static int contenedor_interior_predio = 0x7f0800c6;
        public static int contenedor_items_piso = 0x7f0800c7;
        public static int contenedor_piso1 = 0x7f0800c8;
        public static int contenedor_pisos = 0x7f0800c9;
        public static int contenedor_principal = 0x7f0800ca;
        public static int coordenadasEditText = 0x7f0800cf;
        public static int croquis_container = 0x7f0800d4;
        public static int croquis_mano_alzada = 0x7f0800d5;
        public static int departamentoEditText = 0x7f0800e1;
        public static int derechaColindaEditText = 0x7f0800e3;
        public static int derechaEditText = 0x7f0800e4;
        public static int direccionEditText = 0x7f0800ec;
        public static int distritoEditText = 0x7f0800f3;
        public static int dni = 0x7f0800f4;
        public static int dniInquilinoEditText = 0x7f0800f5;
        public static int dniPropietarioEditText = 0x7f0800f6;
        public static int documentoIdentidadIcon = 0x7f0800f7;
        public static int documentoIdentidadLayout = 0x7f0800f8;
        public static int documentoIdentidadText = 0x7f0800f9;
        public static int email = 0x7f08010b;
        public static int estructuraEditText = 0x7f080112;
        public static int fachadaImage = 0x7f080116;
        public static int fachadaLayout = 0x7f080117;
        public static int fechaEditText = 0x7f080119;
        public static int fila_predeterminada = 0x7f08011a;
        public static int forgot_password = 0x7f080128;
        public static int frenteColindaEditText = 0x7f08012a;
        public static int frenteContainer = 0x7f08012b;
        public static int frenteEditText = 0x7f08012c;
        public static int full_name = 0x7f08012e;
        public static int grid_agua = 0x7f080135;
        public static int grid_agua2 = 0x7f080136;
        public static int grid_banos = 0x7f080137;
        public static int grid_cerrajeria = 0x7f080138;
        public static int grid_closets = 0x7f080139;
        public static int grid_desague = 0x7f08013a;
        public static int grid_desague2 = 0x7f08013b;
        public static int grid_electricas = 0x7f08013c;
        public static int grid_electricas2 = 0x7f08013d;
        public static int grid_mamparas = 0x7f08013e;
        public static int grid_muebles_de_cocina = 0x7f08013f;
        public static int grid_obras_complementarias = 0x7f080140;
        public static int grid_pisos = 0x7f080141;
        public static int grid_puertas = 0x7f080142;
        public static int grid_revestimiento = 0x7f080143;
        public static int grid_ventanas = 0x7f080144;
        public static int guardarButton = 0x7f080148;
        public static int horaEditText = 0x7f08014f;
        public static int image_croquis = 0x7f080158;
        public static int image_foto_piso1 = 0x7f080159;
        public static int image_muestras_predios = 0x7f08015a;
        public static int image_obras_complementarias = 0x7f08015b;
        public static int inspecciones = 0x7f080160;
        public static int inspection = 0x7f080161;
        public static int inspection_address = 0x7f080162;
        public static int inspection_location = 0x7f080163;
        public static int inspection_name = 0x7f080164;
        public static int item_view_container = 0x7f08016a;
        public static int izquierdaColindaEditText = 0x7f08016b;
        public static int izquierdaEditText = 0x7f08016c;
        public static int ladoDerechoImage = 0x7f080170;
        public static int ladoDerechoLayout = 0x7f080171;
        public static int ladoIzquierdoImage = 0x7f080172;
        public static int ladoIzquierdoLayout = 0x7f080173;
        public static int linearLayout = 0x7f08017c;
        public static int ll_statistics = 0x7f08017f;
        public static int login_button = 0x7f080181;
        public static int login_link = 0x7f080182;
        public static int logo = 0x7f080183;
        public static int losaAligeradaEditText = 0x7f080184;
        public static int main = 0x7f080187;
        public static int mapa_predio = 0x7f080188;
        public static int medidorExteriorImage = 0x7f0801a2;
        public static int medidorExteriorLayout = 0x7f0801a3;
        public static int medidorInteriorImage = 0x7f0801a4;
        public static int medidorInteriorLayout = 0x7f0801a5;
        public static int mobile_navigation = 0x7f0801a9;
        public static int mueblecocinalavadero1 = 0x7f0801c8;
        public static int mueblecocinalavadero2 = 0x7f0801c9;
        public static int mueblecocinalavadero3 = 0x7f0801ca;
        public static int mueblecocinamaterial1 = 0x7f0801cb;
        public static int mueblecocinamaterial2 = 0x7f0801cc;
        public static int mueblecocinamaterial3 = 0x7f0801cd;
        public static int mueblecocinatablero1 = 0x7f0801ce;
        public static int mueblecocinatablero2 = 0x7f0801cf;
        public static int mueblecocinatablero3 = 0x7f0801d0;
        public static int mueblecocinatipo1 = 0x7f0801d1;
        public static int mueblecocinatipo2 = 0x7f0801d2;
        public static int mueblecocinatipo3 = 0x7f0801d3;
        public static int muestra_predio = 0x7f0801d4;
        public static int muestras_predios_container = 0x7f0801d5;
        public static int murosEditText = 0x7f0801d7;
        public static int nav_host_fragment_activity_main = 0x7f0801d9;
        public static int nav_view = 0x7f0801db;
        public static int navigation_area = 0x7f0801dc;
        public static int navigation_documents = 0x7f0801e3;
        public static int navigation_foto = 0x7f0801e4;
        public static int navigation_predio = 0x7f0801e6;
        public static int navigation_propietario = 0x7f0801e7;
        public static int nombreInquilinoEditText = 0x7f0801ed;
        public static int nombrePropietarioEditText = 0x7f0801ee;
        public static int obras_complementarias = 0x7f0801f5;
        public static int obras_complementarias_container = 0x7f0801f6;
        public static int partidaElectronicaEditText = 0x7f080211;
        public static int password = 0x7f080212;
        public static int pisoTextView = 0x7f080219;
        public static int placaColindanteDerechoImage = 0x7f08021a;
        public static int placaColindanteDerechoLayout = 0x7f08021b;
        public static int placaColindanteIzquierdoImage = 0x7f08021c;
        public static int placaColindanteIzquierdoLayout = 0x7f08021d;
        public static int placaNumeracionImage = 0x7f08021e;
        public static int placaNumeracionLayout = 0x7f08021f;
        public static int provinciaEditText = 0x7f080226;
        public static int reciboAguaIcon = 0x7f080229;
        public static int reciboAguaLayout = 0x7f08022a;
        public static int reciboAguaText = 0x7f08022b;
        public static int reciboLuzIcon = 0x7f08022c;
        public static int reciboLuzLayout = 0x7f08022d;
        public static int reciboLuzText = 0x7f08022e;
        public static int recycler_view_inspections = 0x7f080230;
        public static int register_link = 0x7f080231;
        public static int remove_fila_button1 = 0x7f080232;
        public static int remove_fila_button2 = 0x7f080233;
        public static int remove_fila_button3 = 0x7f080234;
        public static int remove_fila_button4 = 0x7f080235;
        public static int respaldarColindaEditText = 0x7f080237;
        public static int respaldarEditText = 0x7f080238;
        public static int scrollView = 0x7f080249;
        public static int seUbicoCheckBox = 0x7f08024b;
        public static int techosEditText = 0x7f08028f;
        public static int tipoInmuebleEditText = 0x7f0802a1;
        public static int tipoMaterialEditText = 0x7f0802a2;
        public static int title = 0x7f0802a3;
        public static int titleTextView = 0x7f0802a5;
        public static int titleentorno = 0x7f0802a7;
        public static int titleinterior = 0x7f0802a8;
        public static int titleobrascomplementarias = 0x7f0802a9;
        public static int titletiposymateriales = 0x7f0802aa;
        public static int titulo_piso = 0x7f0802ab;
        public static int toggle_grid_banos = 0x7f0802ad;
        public static int toggle_grid_cerrajeria = 0x7f0802ae;
        public static int toggle_grid_closets = 0x7f0802af;
        public static int toggle_grid_mamparas = 0x7f0802b0;
        public static int toggle_grid_muebles_de_cocina = 0x7f0802b1;
        public static int toggle_grid_pisos = 0x7f0802b2;
        public static int toggle_grid_puertas = 0x7f0802b3;
        public static int toggle_grid_revestimiento = 0x7f0802b4;
        public static int toggle_grid_ventanas = 0x7f0802b5;
        public static int tramoColindaEditText = 0x7f0802b9;
        public static int tramoEditText = 0x7f0802ba;
        public static int tv_completed = 0x7f0802c6;
        public static int tv_completed_label = 0x7f0802c7;
        public static int tv_greeting = 0x7f0802c8;
        public static int tv_pending = 0x7f0802c9;
        public static int tv_pending_label = 0x7f0802ca;
        public static int usoInmuebleEditText = 0x7f0802d0;
        public static int vigenciaPoderIcon = 0x7f0802d8;
        public static int vigenciaPoderLayout = 0x7f0802d9;
        public static int vigenciaPoderText = 0x7f0802da;
        public static int zonaEditText = 0x7f0802e7;

        private id() {}
    }

    public static final class layout {
        public static int activity_iniciar_sesion = 0x7f0b001c;
        public static int activity_inicio = 0x7f0b001d;
        public static int activity_login = 0x7f0b001e;
        public static int activity_main = 0x7f0b001f;
        public static int activity_registrar_usuario = 0x7f0b0020;
        public static int fila_frente = 0x7f0b0032;
        public static int fragment_areas = 0x7f0b0033;
        public static int fragment_documents = 0x7f0b0034;
        public static int fragment_fotos = 0x7f0b0035;
        public static int fragment_predios = 0x7f0b0036;
        public static int fragment_propietarios = 0x7f0b0037;
        public static int item_inspection = 0x7f0b003a;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 0x7f0d0000;

        private menu() {}
    }

    public static final class mipmap {
        public static int ambiente_foto = 0x7f0e0000;
        public static int barrio_sector = 0x7f0e0001;
        public static int bottomnavigationarea = 0x7f0e0002;
        public static int bottomnavigationarea_active = 0x7f0e0003;
        public static int bottomnavigationdocumento = 0x7f0e0004;
        public static int bottomnavigationdocumento_active = 0x7f0e0005;
        public static int bottomnavigationfoto = 0x7f0e0006;
        public static int bottomnavigationfoto_active = 0x7f0e0007;
        public static int bottomnavigationhome = 0x7f0e0008;
        public static int bottomnavigationhome_active = 0x7f0e0009;
        public static int bottomnavigationpropietario = 0x7f0e000a;
        public static int bottomnavigationpropietario_active = 0x7f0e000b;
        public static int btniniciarsesion = 0x7f0e000c;
        public static int btnregistrar = 0x7f0e000d;
        public static int btnregistrar_iniciarsesion = 0x7f0e000e;
        public static int check_guardar = 0x7f0e000f;
        public static int clipdocument = 0x7f0e0010;
        public static int date = 0x7f0e0011;
        public static int dni = 0x7f0e0012;
        public static int ic_banos = 0x7f0e0013;
        public static int ic_cerrajeria = 0x7f0e0014;
        public static int ic_cimentacion = 0x7f0e0015;
        public static int ic_closets = 0x7f0e0016;
        public static int ic_estructura = 0x7f0e0017;
        public static int ic_instalaciones_agua = 0x7f0e0018;
        public static int ic_instalaciones_desague = 0x7f0e0019;
        public static int ic_instalaciones_electricas = 0x7f0e001a;
        public static int ic_launcher = 0x7f0e001b;
        public static int ic_launcher_round = 0x7f0e001c;
        public static int ic_linderos = 0x7f0e001d;
        public static int ic_mamparas = 0x7f0e001e;
        public static int ic_muebles_de_cocina = 0x7f0e001f;
        public static int ic_muros = 0x7f0e0020;
        public static int ic_pisos = 0x7f0e0021;
        public static int ic_placeholder = 0x7f0e0022;
        public static int ic_puertas = 0x7f0e0023;
        public static int ic_revestimientos = 0x7f0e0024;
        public static int ic_ventanas = 0x7f0e0025;
        public static int iconoapp = 0x7f0e0026;
        public static int inspection = 0x7f0e0027;
        public static int llamar = 0x7f0e0028;
        public static int loginappinspectra = 0x7f0e0029;
        public static int logokysingenieros = 0x7f0e002a;
        public static int min_person = 0x7f0e002b;
        public static int minimap = 0x7f0e002c;
        public static int minimap2 = 0x7f0e002d;
        public static int navigation_documents = 0x7f0e002e;
        public static int navigation_home = 0x7f0e002f;
        public static int partida_elect = 0x7f0e0030;
        public static int person = 0x7f0e0031;
        public static int persons = 0x7f0e0032;
        public static int pin = 0x7f0e0033;
        public static int time = 0x7f0e0034;
        public static int tipo_inmueble = 0x7f0e0035;
        public static int uso_inmueble = 0x7f0e0036;
        public static int whatsapp = 0x7f0e0037;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 0x7f0f0000;

        private navigation() {}
    }

    public static final class string {
        public static int app_name = 0x7f11001e;
        public static int title_area = 0x7f1100e1;
        public static int title_dashboard = 0x7f1100e2;
        public static int title_documents = 0x7f1100e3;
        public static int title_fotos = 0x7f1100e4;
        public static int title_home = 0x7f1100e5;
        public static int title_notifications = 0x7f1100e6;
        public static int title_predio = 0x7f1100e7;
        public static int title_propietario = 0x7f1100e8;
        public static int underlined_text = 0x7f1100ea;

        private string() {}
    }

    public static final class style {
        public static int Theme_Prediosv2 = 0x7f120274;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int network_security_config = 0x7f140002;

        private xml() {}
    }
}
