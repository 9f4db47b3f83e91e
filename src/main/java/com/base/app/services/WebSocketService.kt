package com.base.app.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import unnamed.CoreComponent

/**
 * Keeps the app running while the robot trades: the robot's status notification is its
 * foreground notification. The app binds it when it starts (AppApi); MainActivity unbinds and
 * stops it on logout.
 */
class WebSocketService : Service() {

    inner class LocalBinder : Binder() {
        val service: WebSocketService get() = this@WebSocketService
    }

    private val binder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        val component = CoreComponent.obtain(this)
        component.botNotifier.setService(this)
        component.botNotifier.startDefaultForeground(this)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        CoreComponent.obtain(this).botNotifier.run {
            clearNotifications()
            setService(null)
        }
        super.onDestroy()
    }
}
