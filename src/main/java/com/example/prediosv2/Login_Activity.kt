package com.example.prediosv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

class Login_Activity : AppCompatActivity() {

    /**
     * Light mode set here is the app-wide default, so later activities also open in light mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forzar el modo claro
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

// Obtener las preferencias compartidas
        val sharedPreferences = this.getSharedPreferences("user_session", Context.MODE_PRIVATE)
        val isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false)

// Verificar si el usuario está logueado
        if (isLoggedIn) {
            // These defaults apply only when the session flag is true but the keys are missing,
            // and InicioActivity then receives the placeholders.
            val usuaId = sharedPreferences.getString("usua_id", "defaultId")
            val usuaNombreCompleto = sharedPreferences.getString("usua_nombre_completo", "Nombre no disponible")

            val intent = Intent(this, InicioActivity::class.java)
            intent.putExtra("usua_id", usuaId)
            intent.putExtra("usua_nombre_completo", usuaNombreCompleto)
            startActivity(intent)
            finish()  // Terminar esta actividad para evitar retroceder
        } else {
            // Inflar el layout para MainActivity si no está logueado
            setContentView(R.layout.activity_main)
        }
        setContentView(R.layout.activity_login)
        // activity_login replaces activity_main, so the navigation host that activity_main added
        // goes with it; else it would run hidden and come back without its view on rotation.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
            supportFragmentManager.executePendingTransactions()
        }

        val loginButton: ImageView = findViewById(R.id.login_button)
        val registerLink: TextView = findViewById(R.id.register_link)

        // Configurar el texto con colores distintos
        val text = "No tienes una cuenta? Regístrate"
        // The span ranges below are fixed character offsets into this text, so changing the
        // wording means recomputing them.
        val spannableString = SpannableString(text)

        // Colorear "No tienes una cuenta?" en blanco
        val whiteSpan = ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.white))
        spannableString.setSpan(whiteSpan, 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Colorear "Regístrate" en azul claro
        val blueSpan = ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.holo_blue_light))
        spannableString.setSpan(blueSpan, 21, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        registerLink.text = spannableString

        //Lógica para el botón de iniciar sesión
        loginButton.setOnClickListener {
            // Navegar a la actividad de inicio de sesión
            val intent = Intent(this, Iniciar_sesion::class.java)
            // Login_Activity stays on the back stack, so Back from the sign-in screen returns
            // here.
            startActivity(intent)
        }

        // Lógica para el enlace de registrarse
        registerLink.setOnClickListener {
            // Navegar a la actividad de registro
            val intent = Intent(this, registrar_usuario::class.java)
            // Registration is started the same way and also returns here on Back.
            startActivity(intent)
        }
    }
}
