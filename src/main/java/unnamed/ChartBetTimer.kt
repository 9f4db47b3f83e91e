package unnamed

import java.time.Duration

/** An open bet's time on the investment chart: how long it still runs. */
data class ChartBetTimer(val bet: Duration)
