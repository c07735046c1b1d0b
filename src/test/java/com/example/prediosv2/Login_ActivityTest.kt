package com.example.prediosv2

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Login_ActivityTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    @Test
    fun sinSesionMuestraElLoginQueLlevaAIniciarSesionYARegistro() {
        val activity = Robolectric.buildActivity(Login_Activity::class.java).setup().get()

        activity.findViewById<ImageView>(R.id.login_button).performClick()
        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<TextView>(R.id.register_link).performClick()
        assertEquals(registrar_usuario::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun conSesionGuardadaAbreInicioConElNombre() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
            .putBoolean("isLoggedIn", true)
            .putString("usua_id", "1")
            .putString("usua_nombre_completo", "Ana Torres")
            .commit()

        val activity = Robolectric.buildActivity(Login_Activity::class.java).setup().get()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(InicioActivity::class.java.name, intent.component?.className)
        assertEquals("Ana Torres", intent.getStringExtra("usua_nombre_completo"))
        assertTrue(activity.isFinishing)
    }
}
