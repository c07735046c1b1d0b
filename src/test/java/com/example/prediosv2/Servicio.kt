package com.example.prediosv2

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.WebServiceStub

/** The web-service stand-in, started once in the test JVM, and a wait for its replies. */
object Servicio {

    fun iniciar() {
        WebServiceStub.start()
    }

    /** Runs the main looper until the condition holds: replies arrive on other threads. */
    fun esperar(condicion: () -> Boolean) {
        val limite = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condicion()) {
            check(System.currentTimeMillis() < limite) { "El servicio no respondió a tiempo" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
