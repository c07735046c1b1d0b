/*
 * Checks the home screen in Robolectric against the web service. The tests cover the greeting and
 * counts, the pending list rows and their actions, and the closing of sessions that are older than
 * an hour or ended by the user. They also check the foreground service the screen starts. Each
 * test first writes a session into the "user_session" preferences, as a successful login does.
 */
package com.example.prediosv2

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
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
class InicioActivityTest {

    @Before
    fun iniciarServicio() = Servicio.iniciar()

    /**
     * commit writes synchronously, so the values are in place before the activity is built.
     */
    private fun sesion(loginTime: Long) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
            .putBoolean("isLoggedIn", true)
            .putString("usua_id", "1")
            .putString("usua_nombre_completo", "Ana Torres")
            .putLong("login_time", loginTime)
            .commit()
    }

    /**
     * A fresh login time keeps the session valid. The wait ends once the list has its adapter and
     * has laid out both rows the service returns.
     */
    private fun abrirInicio(): InicioActivity {
        sesion(System.currentTimeMillis())
        val intent = Intent(RuntimeEnvironment.getApplication(), InicioActivity::class.java)
            .putExtra("usua_id", "1")
            .putExtra("usua_nombre_completo", "Ana Torres")
        val activity = Robolectric.buildActivity(InicioActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<RecyclerView>(R.id.recycler_view_inspections)
        Servicio.esperar { lista.adapter != null && lista.childCount == 2 }
        return activity
    }

    private fun texto(activity: InicioActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun muestraElSaludoLosConteosYLasInspeccionesPendientes() {
        val activity = abrirInicio()
        // A laid-out list does not mean the completed count has arrived, so this waits again
        // before reading it.
        Servicio.esperar { texto(activity, R.id.tv_completed).isNotEmpty() }

        assertEquals("Hola, Ana Torres", texto(activity, R.id.tv_greeting))
        assertEquals("2 inspecciones", texto(activity, R.id.tv_pending))
        assertEquals("1 inspecciones", texto(activity, R.id.tv_completed))
        val fila = activity.findViewById<RecyclerView>(R.id.recycler_view_inspections).getChildAt(0)
        assertEquals("Casa habitación", fila.findViewById<TextView>(R.id.inspection_name).text.toString())
        assertEquals("Av. Los Olivos 123", fila.findViewById<TextView>(R.id.inspection_address).text.toString())
        assertEquals("San Isidro, Lima", fila.findViewById<TextView>(R.id.inspection_location).text.toString())
    }

    @Test
    fun unaSesionDeMasDeUnaHoraSeCierraYLlevaAIniciarSesion() {
        // 2 * 60 * 60 * 1000 = 7,200,000 ms, a login two hours old, which is past the one-hour
        // limit.
        sesion(System.currentTimeMillis() - 2 * 60 * 60 * 1000)
        // Built with no intent extras, so the expiry must come from the stored session alone.
        val activity = Robolectric.buildActivity(InicioActivity::class.java).setup().get()

        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // Expiry clears the whole preferences file, not just the flag.
        assertTrue(activity.getSharedPreferences("user_session", Context.MODE_PRIVATE).all.isEmpty())
    }

    @Test
    fun cerrarSesionBorraLaSesionYLlevaAIniciarSesion() {
        val activity = abrirInicio()
        // Drops any starts queued while opening, so the next intent read is the one the logout
        // causes.
        shadowOf(activity).clearNextStartedActivities()

        activity.findViewById<Button>(R.id.btn_logout).performClick()

        assertEquals(Iniciar_sesion::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertTrue(activity.getSharedPreferences("user_session", Context.MODE_PRIVATE).all.isEmpty())
    }

    @Test
    fun laFilaAbreLaInspeccionLlamaYEscribePorWhatsApp() {
        val activity = abrirInicio()
        shadowOf(activity).clearNextStartedActivities()
        val fila = activity.findViewById<RecyclerView>(R.id.recycler_view_inspections).getChildAt(0)

        fila.findViewById<android.view.View>(R.id.item_view_container).performClick()
        val abrir = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, abrir.component?.className)
        // 7 is the inspection id of the first row.
        assertEquals(7, abrir.extras!!.get("inspection_id"))

        fila.findViewById<ImageView>(R.id.btn_call).performClick()
        // Without CALL_PHONE the tap only asks for the permission. Robolectric records the request
        // both as the last requested permission and as a started activity with the
        // request-permissions action.
        assertArrayEquals(arrayOf(Manifest.permission.CALL_PHONE), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)

        // Once the permission is granted, the same tap places the call directly to the row's
        // number.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        fila.findViewById<ImageView>(R.id.btn_call).performClick()
        val llamada = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, llamada.action)
        assertEquals("tel:51987654321", llamada.dataString)

        fila.findViewById<ImageView>(R.id.btn_whatsapp).performClick()
        val whatsapp = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("https://api.whatsapp.com/send?phone=51987654321", whatsapp.dataString)
    }

    @Test
    fun inicioArrancaElServicioQueQuedaEnPrimerPlano() {
        val activity = abrirInicio()

        // Robolectric records the start but does not run the service, so the service is built and
        // started by hand from that intent.
        val arranque = shadowOf(activity).nextStartedService
        assertEquals(BackgroundService::class.java.name, arranque.component?.className)

        // startCommand(0, 1) passes no flags and start id 1. Its foreground notification is read
        // after that.
        val servicio = Robolectric.buildService(BackgroundService::class.java, arranque).create().startCommand(0, 1).get()
        val notificacion = shadowOf(servicio).lastForegroundNotification
        assertEquals("channelId", notificacion.channelId)
        assertEquals("Aplicación en ejecución", shadowOf(notificacion).contentTitle)
        // The channel the notification names must exist and carry its display name.
        val canal = servicio.getSystemService(NotificationManager::class.java).getNotificationChannel("channelId")
        assertEquals("Canal de Ejecución en Segundo Plano", canal.name)
    }
}
