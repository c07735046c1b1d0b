/*
 * Keeps the app alive as a foreground service. Each start command, such as the one InicioActivity
 * sends, creates the channel and then posts a fixed notification with id 1 through
 * startForeground. Binding is refused.
 */
package com.example.prediosv2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationCompat

class BackgroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundService()
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY
    }

    private fun startForegroundService() {
        // On Android 8 and later the notification needs its channel to exist first, and creating a
        // channel id that already exists adds nothing new.
        createNotificationChannel()

        val notification = NotificationCompat.Builder(this, "channelId")
            .setContentTitle("Aplicación en ejecución")
            .setContentText("Manteniendo la aplicación en segundo plano")
            .setSmallIcon(R.drawable.ic_notifications_black_24dp)
            .build()

        startForeground(1, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            "channelId",
            "Canal de Ejecución en Segundo Plano",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(serviceChannel)
    }
}
