package unnamed

import com.api.feature.analytics.models.EventProperty

/** Tracks [action] with its [property] for the default systems, as the asset click reports it. */
fun AnalyticsTracker.report(action: PlatformAppAction, property: EventProperty?) {
    trackEvent(action, property, listOf(AnalyticsSystem.DEFAULT), null)
}
