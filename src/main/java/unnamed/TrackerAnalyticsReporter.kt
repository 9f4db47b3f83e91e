package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The robot's analytics over the app's [AnalyticsTracker]: each event goes to the tracker under
 * the action of its name with the systems it names, and the tracker keeps what is meant for its
 * own systems. Counters and timed events are the outward services' own (Mixpanel's people
 * counters and event timers), so nothing is sent for them; the counters are kept in the app.
 */
class TrackerAnalyticsReporter(
    private val tracker: AnalyticsTracker,
    private val counters: AnalyticsCounters? = null,
) : AnalyticsReporter {
    private val gson = Gson()

    override fun injectMembers(name: String, json: String, isNoneDemoMode: Boolean) {
        tracker.trackJsonEvent(
            PlatformAppAction.valueOf(name.uppercase()),
            JsonElement(JsonParser.parseString(json)),
            listOf(AnalyticsSystem.DEFAULT),
            isNoneDemoMode
        )
    }

    // The app keeps its own count too (the rate-app dialog reads the won deals)
    override fun incrementCounter(counter: AnalyticsCounter, by: Int) {
        counters?.increment(counter, by)
    }

    override fun logEvent(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean) {
        send(event, properties, systems, isNoneDemoMode)
    }

    override fun logEvent(event: AnalyticsEvent, metrics: Any, systems: Set<AnalyticsSystem>) {
        send(event, metrics, systems, null)
    }

    override fun logMetrics(event: AnalyticsEvent, metrics: Any, systems: Set<AnalyticsSystem>) {
        send(event, metrics, systems, null)
    }

    override fun sendEvent(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean) {
        send(event, properties, systems, isNoneDemoMode)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        tracker.trackEvent(PlatformAppAction.valueOf(event.name), null, listOf(AnalyticsSystem.DEFAULT), null)
    }

    override fun trackEvent(action: PlatformAppAction, property: EventProperty) {
        tracker.trackEvent(action, property, listOf(AnalyticsSystem.DEFAULT), null)
    }

    override fun trackTimeEvent(event: AnalyticsEvent) = Unit

    override fun setUserProperty(param: AnalyticsParam, value: Any) {
        tracker.setUserProperty(param, value, listOf(AnalyticsSystem.DEFAULT))
    }

    override fun trackScreen(screen: AnalyticsScreen, parameter: ScreenParameter?) {
        tracker.trackEvent(PlatformAppAction.valueOf(screen.name), parameter, listOf(AnalyticsSystem.DEFAULT), null)
    }

    // No experiment service is in the build, so there is no test id to add
    override fun logEvent(eventType: AmplitudeEventType, eventProperty: Any, analytics: Set<AnalyticsSystem>, addTestId: Boolean) {
        tracker.trackJsonEvent(PlatformAppAction.valueOf(eventType.name), JsonElement(gson.toJsonTree(eventProperty)), analytics.toList(), null)
    }

    override fun sendEvent(eventType: AmplitudeEventType, eventProperty: Any?, analytics: Set<AnalyticsSystem>) {
        tracker.trackJsonEvent(PlatformAppAction.valueOf(eventType.name), eventProperty?.let { JsonElement(gson.toJsonTree(it)) }, analytics.toList(), null)
    }

    // AppsFlyer's events are its SDK's, which sends nothing outward here
    override fun logAppsFlyerEvent(eventType: AmplitudeEventType, eventProperty: Any, eventName: String?) = Unit

    private fun send(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean?) {
        tracker.trackJsonEvent(
            PlatformAppAction.valueOf(event.name),
            JsonElement(gson.toJsonTree(properties)),
            systems.toList(),
            isNoneDemoMode
        )
    }
}
