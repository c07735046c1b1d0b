/*
 * Checks the entry screen in Robolectric. With no stored session, its button and link lead to
 * login and registration, and the button still works after recreation and for a real touch at its
 * centre. With a stored session, the screen forwards straight to the home screen and finishes.
 */
package com.example.prediosv2

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        // No session is written, so the screen stays on its login choices.
        val activity = Robolectric.buildActivity(Login_Activity::class.java).setup().get()

        activity.findViewById<ImageView>(R.id.login_button).performClick()
        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<TextView>(R.id.register_link).performClick()
        assertEquals(registrar_usuario::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun alGirarSinSesionNoQuedaElNavegadorDelLayoutDescartado() {
        // recreate destroys and rebuilds the activity as a rotation does. Idling the main looper
        // between steps lets pending fragment work finish.
        val controller = Robolectric.buildActivity(Login_Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation no fragment may remain in the navigation host container, and the button
        // must still work.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main))
        activity.findViewById<ImageView>(R.id.login_button).performClick()
        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun unToqueSobreLaPalabraDelBotonLlegaAlBoton() {
        val activity = Robolectric.buildActivity(Login_Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val boton = activity.findViewById<ImageView>(R.id.login_button)
        // The touch is placed at the button's centre in window coordinates, the space in which the
        // decor view dispatches.
        val punto = IntArray(2).also { boton.getLocationInWindow(it) }
        val x = punto[0] + boton.width / 2f
        val y = punto[1] + boton.height / 2f
        val ahora = SystemClock.uptimeMillis()
        // Sent to the decor view rather than the button, so Android's hit testing decides which
        // view gets it. A view drawn over the button at that point would take the tap.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The click runs after ACTION_UP is handled, so the looper is idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The safe calls make a missing start fail the assertion instead of throwing.
        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun conSesionGuardadaAbreInicioConElNombre() {
        // A saved session without login_time is enough here to skip the login choices.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
            .putBoolean("isLoggedIn", true)
            .putString("usua_id", "1")
            .putString("usua_nombre_completo", "Ana Torres")
            .commit()

        val activity = Robolectric.buildActivity(Login_Activity::class.java).setup().get()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(InicioActivity::class.java.name, intent.component?.className)
        assertEquals("Ana Torres", intent.getStringExtra("usua_nombre_completo"))
        // The entry screen leaves the back stack once it has forwarded.
        assertTrue(activity.isFinishing)
    }
}
