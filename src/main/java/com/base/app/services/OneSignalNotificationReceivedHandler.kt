/*
 * Handles OneSignal remote notifications as they arrive. If the raw payload parses to a JSON
 * object, it is tracked as a push analytics event. If the additional data maps to coupon data,
 * that coupon is applied. Each branch builds the shared component in the holder if it is still
 * empty, and the event is completed after both steps.
 */
package com.base.app.services

import android.content.Context
import com.api.core.backend.domain.models.other.RawCouponData
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import unnamed.AnalyticsSystem
import unnamed.ContextModule as AppModule
import unnamed.CoreComponentHolder as ComponentHolder
import unnamed.StorageModule as DataModule
import unnamed.JsonMapper
import unnamed.JsonObject
import unnamed.NetworkModule
import unnamed.PlatformAppAction
import unnamed.DispatchersModule as ServiceModule
import unnamed.PreferencesModule as UseCaseModule
import unnamed.CoreComponent as WebSocketServiceComponent
import unnamed.fromJsonOrNull

class OneSignalNotificationReceivedHandler : OneSignal.OSRemoteNotificationReceivedHandler {
    val jsonParser: JsonMapper = JsonMapper()

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent?) {
        val notificationData = notificationReceivedEvent?.notification

        // Only an object tree is kept; any other tree leaves others null, which skips the
        // analytics step.
        val others = JsonMapper().toTree(notificationData?.rawPayload)
            .takeIf { it is JsonObject }?.asJsonObject

        // A null result from the parse leaves couponData null, so the coupon step below is
        // skipped.
        val couponData = notificationData?.additionalData?.toString()?.let {
            jsonParser.fromJsonOrNull(it, RawCouponData::class.java)
        }

        others?.let {
            // The component is built from the context passed in only when the holder is empty;
            // otherwise the existing instance is reused by both steps.
            if (ComponentHolder.component == null) {
                ComponentHolder.component = WebSocketServiceComponent(
                    AppModule(context),
                    NetworkModule(),
                    DataModule(),
                    UseCaseModule(),
                    ServiceModule()
                )
            }
            val component = ComponentHolder.component!!
            component.analyticsTrackerProvider.get().trackJsonEvent(
                PlatformAppAction.SEND_PUSH,
                it,
                listOf(AnalyticsSystem.OUR_ANALYTICS),
                null
            )
        }

        couponData?.let {
            if (ComponentHolder.component == null) {
                ComponentHolder.component = WebSocketServiceComponent(
                    AppModule(context),
                    NetworkModule(),
                    DataModule(),
                    UseCaseModule(),
                    ServiceModule()
                )
            }
            val component = ComponentHolder.component!!
            component.couponProviderProvider.get().applyCoupon(it)
        }

        others.toString()
        // The notification is handed back to OneSignal unchanged once analytics and coupon work
        // are done; a null event skips this call.
        notificationReceivedEvent?.complete(notificationData)
    }
}
