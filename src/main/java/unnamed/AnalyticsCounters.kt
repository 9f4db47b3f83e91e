package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The analytics counters as the app keeps them for this process (e.g. the robot's won deals per account). */
class AnalyticsCounters {
    private val counts = MutableStateFlow<Map<AnalyticsCounter, Int>>(emptyMap())

    val values: StateFlow<Map<AnalyticsCounter, Int>> = counts

    fun increment(counter: AnalyticsCounter, by: Int) {
        counts.update { it + (counter to (it[counter] ?: 0) + by) }
    }

    operator fun get(counter: AnalyticsCounter): Int = counts.value[counter] ?: 0
}
