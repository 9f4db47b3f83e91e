package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError

/** The robot's analytics: counters, events and metrics for the given systems. */
interface AnalyticsReporter {
    /** Logs a failed request's [error] with what failed. */
    fun log(error: CommonError, message: String) {
        android.util.Log.e("AnalyticsReporter", "$message: $error")
    }

    fun injectMembers(name: String, json: String, isNoneDemoMode: Boolean)

    fun incrementCounter(counter: AnalyticsCounter, by: Int)

    fun logEvent(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean)

    fun logEvent(event: AnalyticsEvent, metrics: Any, systems: Set<AnalyticsSystem>)

    fun logMetrics(event: AnalyticsEvent, metrics: Any, systems: Set<AnalyticsSystem>)

    fun sendEvent(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean)

    fun trackEvent(event: AnalyticsEvent)

    fun trackEvent(action: PlatformAppAction, property: com.api.feature.analytics.models.EventProperty)

    fun trackTimeEvent(event: AnalyticsEvent)

    fun setUserProperty(param: AnalyticsParam, value: Any)

    fun trackScreen(screen: AnalyticsScreen, parameter: ScreenParameter? = null)

    fun logEvent(eventType: AmplitudeEventType, eventProperty: Any, analytics: Set<AnalyticsSystem>, addTestId: Boolean)

    fun sendEvent(eventType: AmplitudeEventType, eventProperty: Any? = null, analytics: Set<AnalyticsSystem>)

    fun logAppsFlyerEvent(eventType: AmplitudeEventType, eventProperty: Any, eventName: String?)
}
