/*
 * Tests registration in Robolectric against the web service. A new user is registered, sent to
 * login and can then log in, and the same email is refused the second time. An invalid email or
 * DNI is rejected on the device before any request is sent.
 */
package com.example.prediosv2

import android.text.Spanned
import android.text.style.ClickableSpan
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
class registrar_usuarioTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    /**
     * Name and password are fixed so a later login can use them, and only email and DNI vary per
     * case.
     */
    private fun registrar(correo: String, dni: String): registrar_usuario {
        val activity = Robolectric.buildActivity(registrar_usuario::class.java).setup().get()
        activity.findViewById<EditText>(R.id.full_name).setText("Rosa Díaz")
        activity.findViewById<EditText>(R.id.email).setText(correo)
        activity.findViewById<EditText>(R.id.password).setText("rosa2024")
        activity.findViewById<EditText>(R.id.dni).setText(dni)
        activity.findViewById<ImageView>(R.id.btn_register_submit).performClick()
        return activity
    }

    @Test
    fun unUsuarioNuevoQuedaRegistradoYPuedeIniciarSesion() {
        val activity = registrar("rosa@example.com", "44556677")
        // Waits for navigation, which happens only after the service accepts the registration.
        Servicio.esperar { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("Usuario registrado correctamente", ShadowToast.getTextOfLatestToast())
        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)

        // Logging in with the new credentials shows that the record reached the service, not just
        // that a Toast appeared.
        val login = Robolectric.buildActivity(Iniciar_sesion::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("rosa@example.com")
        login.findViewById<EditText>(R.id.password).setText("rosa2024")
        login.findViewById<ImageView>(R.id.btn_login_submit).performClick()
        Servicio.esperar { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals("Rosa Díaz", shadowOf(login).nextStartedActivity.getStringExtra("usua_nombre_completo"))

        // A repeated email is refused by the server, and the wait ends on the server's message,
        // not on a local check.
        val otraVez = registrar("rosa@example.com", "44556677")
        Servicio.esperar { ShadowToast.getTextOfLatestToast() == "El correo ya está registrado" }
        assertEquals(null, shadowOf(otraVez).peekNextStartedActivity())
    }

    @Test
    fun unCorreoOUnDniInvalidosNoSeEnvian() {
        // No wait is needed because the validation Toast is shown synchronously on the click.
        val correoMalo = registrar("rosa-sin-arroba", "44556677")
        assertEquals("Por favor ingresa un correo válido", ShadowToast.getTextOfLatestToast())

        // Seven digits, one short of the required eight.
        val dniMalo = registrar("pedro@example.com", "1234567")
        assertEquals("El DNI debe tener 8 dígitos", ShadowToast.getTextOfLatestToast())

        // The sleep gives any request that had been sent time to reply, and the wait with a true
        // condition idles the main looper once so such a reply would run. The latest Toast staying
        // the same shows that no reply came.
        Thread.sleep(300)
        Servicio.esperar { true }
        assertEquals("El DNI debe tener 8 dígitos", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(correoMalo).peekNextStartedActivity())
        assertEquals(null, shadowOf(dniMalo).peekNextStartedActivity())
    }

    @Test
    fun elEnlaceYLaPestanaLlevanAIniciarSesion() {
        val activity = Robolectric.buildActivity(registrar_usuario::class.java).setup().get()

        activity.findViewById<TextView>(R.id.btn_login).performClick()
        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Spans react to touches through the movement method, not to performClick, so the
        // ClickableSpan is found and clicked directly. single fails unless there is exactly one.
        val enlace = activity.findViewById<TextView>(R.id.login_link)
        (enlace.text as Spanned).getSpans(0, enlace.text.length, ClickableSpan::class.java).single().onClick(enlace)
        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
