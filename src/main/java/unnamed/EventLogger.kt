package unnamed

import com.api.feature.analytics.models.EventProperty

/** Sends a screen's analytics events through the app's reporter. */
class EventLogger(private val reporter: AnalyticsReporter) {
    fun logEvent(event: PlatformAppAction, property: EventProperty) {
        reporter.trackEvent(event, property)
    }
}
