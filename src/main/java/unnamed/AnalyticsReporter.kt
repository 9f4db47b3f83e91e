package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import com.api.core.backend.domain.models.resultModels.CommonError

/**
 * The app's analytics reporters: the robot's counters, events and metrics for the given systems, and
 * Jitsu's lifecycle events and identified users ([JitsuAnalyticsReporter]); each does nothing unless
 * the reporter handles it.
 */
interface AnalyticsReporter {
    /** Logs a failed request's [error] with what failed. */
    fun log(error: CommonError, message: String) {
        android.util.Log.e("AnalyticsReporter", "$message: $error")
    }

    fun injectMembers(name: String, json: String, isNoneDemoMode: Boolean) {}

    fun incrementCounter(counter: AnalyticsCounter, by: Int) {}

    fun logEvent(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean) {}

    fun logEvent(event: AnalyticsEvent, metrics: Any, systems: Set<AnalyticsSystem>) {}

    fun logMetrics(event: AnalyticsEvent, metrics: Any, systems: Set<AnalyticsSystem>) {}

    fun sendEvent(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean) {}

    fun trackEvent(event: AnalyticsEvent) {}

    fun trackEvent(action: PlatformAppAction, property: com.api.feature.analytics.models.EventProperty) {}

    fun trackTimeEvent(event: AnalyticsEvent) {}

    fun setUserProperty(param: AnalyticsParam, value: Any) {}

    fun trackScreen(screen: AnalyticsScreen, parameter: ScreenParameter? = null) {}

    fun logEvent(eventType: AmplitudeEventType, eventProperty: Any, analytics: Set<AnalyticsSystem>, addTestId: Boolean) {}

    fun sendEvent(eventType: AmplitudeEventType, eventProperty: Any? = null, analytics: Set<AnalyticsSystem>) {}

    fun logAppsFlyerEvent(eventType: AmplitudeEventType, eventProperty: Any, eventName: String?) {}

    /** Starts the reporter in [scope]: each user [profileFlow] gives is identified. */
    fun init(appContext: Context, scope: CoroutineScope, profileFlow: Flow<StripeProfile?>) {}

    fun sendEvent(event: LifecycleEvent) {}

    fun identify(identify: IdentifyData) {}

    fun flush() {}

    fun reset() {}

    /** Told of each user identified. */
    fun interface AnalyticsListener {
        fun onIdentify(identifyData: IdentifyData)
    }
}
