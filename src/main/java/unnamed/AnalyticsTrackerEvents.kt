package unnamed

import com.api.feature.analytics.models.EventProperty

/** [event] with [properties] for the app's usual systems, as its action of the same name. */
fun AnalyticsTracker.trackEvent(event: AmplitudeEventType, properties: EventProperty? = null) =
    trackEvent(PlatformAppAction.valueOf(event.name), properties, listOf(AnalyticsSystem.DEFAULT), null)

/** Sets [param] for the app's usual systems. */
fun AnalyticsTracker.setParam(param: AnalyticsParam, value: Any) = setUserProperty(param, value, listOf(AnalyticsSystem.DEFAULT))

/** Sets [param] for the app's usual systems, as [setParam]. */
fun AnalyticsTracker.putParam(param: AnalyticsParam, value: Any) = setParam(param, value)

/** Sends [action] with [property] to [analyticsSystem]. */
fun AnalyticsTracker.sendEvent(
    action: PlatformAppAction,
    property: EventProperty? = null,
    analyticsSystem: List<AnalyticsSystem> = listOf(AnalyticsSystem.DEFAULT),
) = trackEvent(action, property, analyticsSystem, null)

/** Sends [action] to the AppsFlyer system; no tracker here takes it ([eventName] is AppsFlyer's name for it). */
fun AnalyticsTracker.logAppsFlyerEvent(action: PlatformAppAction, property: EventProperty?, eventName: String?) =
    trackEvent(action, property, listOf(AnalyticsSystem.APPSFLYER), null)
