package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** What the rate-app dialog counts: the robot's won deals, per account. */
class ReviewDialogState(private val counters: AnalyticsCounters) {
    /** The won deals of both accounts, each time they change. */
    fun collect(): Flow<Int> = counters.values
        .map { (it[AnalyticsCounter.COUNTER_WIN_DEMO] ?: 0) + (it[AnalyticsCounter.COUNTER_WIN_REAL] ?: 0) }
        .distinctUntilChanged()

    fun getCount(isReal: Boolean): Int =
        counters[if (isReal) AnalyticsCounter.COUNTER_WIN_REAL else AnalyticsCounter.COUNTER_WIN_DEMO]
}
