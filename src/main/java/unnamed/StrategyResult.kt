package unnamed

/** A calculator's amount. */
data class StrategyResult(val amount: Int)
