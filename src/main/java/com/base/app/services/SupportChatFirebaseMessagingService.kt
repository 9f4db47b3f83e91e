/*
 * Receives new push tokens from Firebase messaging and passes them to the push token use case.
 * onCreate builds the shared component in the holder if it is still empty, wraps its push token
 * provider in the use case, and only then calls the superclass. onNewToken relies on that field
 * having been set.
 */
package com.base.app.services

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService as PushMessagingService
import kotlinx.coroutines.launch
import unnamed.ContextModule as AppModule
import unnamed.CoreComponentHolder as ComponentHolder
import unnamed.StorageModule as DataModule
import unnamed.GlobalCoroutineScope
import unnamed.NetworkModule
import unnamed.PushTokenUseCase
import unnamed.PushTokenUseCaseImpl
import unnamed.DispatchersModule as ServiceModule
import unnamed.PreferencesModule as UseCaseModule
import unnamed.CoreComponent as WebSocketServiceComponent

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
open class SupportChatFirebaseMessagingService : PushMessagingService() {

    lateinit var pushTokenUseCaseApi: PushTokenUseCase

    final override fun onCreate() {
        if (ComponentHolder.component == null) {
            ComponentHolder.component = WebSocketServiceComponent(
                AppModule(applicationContext),
                NetworkModule(),
                DataModule(),
                UseCaseModule(),
                ServiceModule()
            )
        }
        val component = ComponentHolder.component!!
        pushTokenUseCaseApi = PushTokenUseCaseImpl(component.pushTokenUseCaseProvider.get())

        super.onCreate()
    }

    final override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is sent on the global scope, so onNewToken returns without waiting for the use
        // case to finish.
        GlobalCoroutineScope.launch {
            pushTokenUseCaseApi.execute { token }
        }
    }
}
