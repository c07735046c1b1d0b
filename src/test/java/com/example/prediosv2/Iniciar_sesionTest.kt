/*
 * Drives the login screen in Robolectric against the web service that is started before each test.
 * A correct password must store the session and open the home screen, a wrong one must show the
 * server's message and stay, and the two links must open recovery and registration.
 */
package com.example.prediosv2

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Iniciar_sesionTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    /**
     * setup takes the activity to resumed before the fields are filled. The login request runs
     * asynchronously, so callers wait for its effect.
     */
    private fun ingresar(correo: String, clave: String): Iniciar_sesion {
        val activity = Robolectric.buildActivity(Iniciar_sesion::class.java).setup().get()
        activity.findViewById<EditText>(R.id.email).setText(correo)
        activity.findViewById<EditText>(R.id.password).setText(clave)
        activity.findViewById<ImageView>(R.id.btn_login_submit).performClick()
        return activity
    }

    @Test
    fun conLaClaveCorrectaGuardaLaSesionYAbreInicio() {
        val activity = ingresar("ana@example.com", "clave123")
        // peek leaves the intent queued, so the next lines can take it and check it.
        Servicio.esperar { shadowOf(activity).peekNextStartedActivity() != null }

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(InicioActivity::class.java.name, intent.component?.className)
        assertEquals("Ana Torres", intent.getStringExtra("usua_nombre_completo"))
        val sesion = activity.getSharedPreferences("user_session", Context.MODE_PRIVATE)
        assertTrue(sesion.getBoolean("isLoggedIn", false))
        assertEquals("1", sesion.getString("usua_id", null))
        assertEquals("Ana Torres", sesion.getString("usua_nombre_completo", null))
        // Only checks that a time was stored, since the exact value depends on the clock.
        assertTrue(sesion.getLong("login_time", 0) > 0)
    }

    @Test
    fun conLaClaveIncorrectaMuestraElErrorDelServidor() {
        val activity = ingresar("ana@example.com", "otra")
        Servicio.esperar { ShadowToast.getLatestToast() != null }

        assertEquals("Correo o contraseña incorrectos", ShadowToast.getTextOfLatestToast())
        // No queued start means the failed login did not navigate.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun olvidoDeClaveYPestanaDeRegistro() {
        val activity = Robolectric.buildActivity(Iniciar_sesion::class.java).setup().get()

        // These taps send no request, so the started activities can be read at once without
        // waiting.
        activity.findViewById<TextView>(R.id.forgot_password).performClick()
        val recuperar = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, recuperar.action)
        assertEquals("https://portal.example/recovery.php", recuperar.dataString)

        activity.findViewById<TextView>(R.id.btn_register).performClick()
        // nextStartedActivity removes the intent it returns, so this sees the registration start,
        // not the recovery one.
        assertEquals(registrar_usuario::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
