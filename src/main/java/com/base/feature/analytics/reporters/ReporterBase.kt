package com.base.feature.analytics.reporters

import com.api.feature.analytics.models.EventProperty
import unnamed.AnalyticsParam
import unnamed.AnalyticsSystem
import unnamed.AnalyticsTracker
import unnamed.PlatformAppAction

/**
 * The app's reporter (MainActivity's `ReporterWrapper`): passes each call to every analytics
 * tracker; each keeps what is meant for its own systems.
 */
class ReporterBase(private val trackers: List<AnalyticsTracker>) {

    fun log(action: PlatformAppAction, property: EventProperty?, analytics: Set<AnalyticsSystem>) {
        for (tracker in trackers) {
            tracker.trackEvent(action, property, analytics.toList(), null)
        }
    }

    /** A new session starts: SESSION_START goes to the usual systems. */
    fun sendSessionStart() {
        log(PlatformAppAction.SESSION_START, null, setOf(AnalyticsSystem.DEFAULT))
    }

    /** A user property for the given systems. */
    fun track(param: AnalyticsParam, value: Any, analytics: List<AnalyticsSystem>) {
        for (tracker in trackers) {
            tracker.setUserProperty(param, value, analytics)
        }
    }
}
