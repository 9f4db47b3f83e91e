package unnamed

/** The robot's run: profitable bets in a row and the total profit. */
data class RetryStats(val favorableCount: Int, val profit: Double)
