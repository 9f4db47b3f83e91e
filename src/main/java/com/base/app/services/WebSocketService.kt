package com.base.app.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.api.core.backend.repositories.user.models.common.CommonToken
import unnamed.ActivityHolder
import unnamed.ConnectionManager
import unnamed.ConnectionState
import unnamed.CoreComponent
import unnamed.MainActivityContract
import unnamed.NotificationController

/**
 * Keeps the platform's websocket open while the app runs: once there is a signed-in session it
 * opens the socket, which signs in with it; the balances it pushes update the user's record
 * (ProfileUpdater) on every tab. The robot's status notification is its foreground
 * notification and shows the connection. The app binds it when it starts (AppApi); MainActivity
 * unbinds and stops it on logout.
 */
class WebSocketService : Service() {

    inner class LocalBinder : Binder() {
        val service: WebSocketService get() = this@WebSocketService
    }

    private val binder = LocalBinder()

    private lateinit var component: CoreComponent

    private var connection: Job? = null

    // What WebSocketServiceComponent.inject hands the service.
    lateinit var notificationController: NotificationController

    lateinit var activityHolder: ActivityHolder

    lateinit var connectionManager: ConnectionManager

    override fun onCreate() {
        super.onCreate()
        component = CoreComponent.obtain(this)
        val notifier = component.botNotifier
        notifier.setService(this)
        notifier.startDefaultForeground(this)
        (component.activityHolder.getActivity() as? MainActivityContract)?.injectMembers(this)
        // The support chat's session (the first commit's chatInitializerProvider) follows the session's values from here on
        component.chatInitializer
        connection = component.appScope.launch {
            launch {
                component.appData.connectionState.collect { state ->
                    when (state) {
                        ConnectionState.PROGRESS -> notifier.showConnecting()
                        ConnectionState.OPEN -> {
                            notifier.showConnectedSuccess()
                            notifier.setConnected(true)
                        }
                        else -> notifier.setConnected(false)
                    }
                }
            }
            launch { component.profileUpdater.start() }
            val session = component.sessionTokenStore.sessionFlow().first { it.isNotEmpty() }
            component.appData.commonToken.value = CommonToken(session)
            with(component.initializeExecutorUseCase) {
                if (execute()) connect { }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    fun stop() = stopSelf()

    override fun onDestroy() {
        connection?.cancel()
        component.appScope.launch { component.webSocketExecutor.disconnect() }
        component.botNotifier.run {
            clearNotifications()
            setService(null)
        }
        super.onDestroy()
    }
}
