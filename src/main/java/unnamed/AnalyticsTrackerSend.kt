package unnamed

import com.api.feature.analytics.models.EventProperty

/** Sends [event] with [property] as the tracker's properties event. */
fun AnalyticsTracker.send(event: AmplitudeEvent, property: EventProperty) = trackProperties(event.action, property)
