package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The times of the two bets the investment chart draws. */
interface ChartBetProvider {
    fun firstBetTimer(): StateFlow<ChartBetTimer>

    fun secondBetTimer(): StateFlow<ChartBetTimer>
}
