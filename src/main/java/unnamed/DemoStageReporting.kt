package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** The stages of the way from demo to real reported so far in this process. */
private val reachedStages = MutableStateFlow<Set<DemoMode>>(emptySet())

/** Reports [eventId] to the default systems. */
fun AnalyticsTracker.trackEvent(eventId: PlatformAppAction, property: com.api.feature.analytics.models.EventProperty?) =
    AnalyticsTracker.AnalyticsTrackerKt.trackEventDefault(this, eventId, property, null, 4)

/** Sets a user property in the default systems. */
fun AnalyticsTracker.trackParam(param: AnalyticsParam, value: Any) =
    AnalyticsTracker.AnalyticsTrackerKt.setUserPropertyDefault(this, param, value)

/** Reports that the user reached [demoMode] and remembers it for [awaitStage]. */
suspend fun AnalyticsTracker.reportDemoMode(demoMode: DemoMode, demoModeId: Any, isDemoModeFirstUse: Boolean) {
    setDemoModeWith(demoMode, demoModeId, isDemoModeFirstUse)
    reachedStages.update { it + demoMode }
}

/** Reports the user reached [stage] (the tracker's demo mode stage) and remembers it for [awaitStage]. */
suspend fun AnalyticsTracker.sendStage(stage: DemoMode) {
    setDemoMode(stage, null, false)
    reachedStages.update { it + stage }
}

/** Suspends until [demoMode] has been reported. */
suspend fun AnalyticsTracker.awaitStage(demoMode: DemoMode) {
    reachedStages.first { demoMode in it }
}
