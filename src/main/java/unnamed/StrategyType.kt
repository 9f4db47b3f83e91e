package unnamed

/** A strategy's type as a number (what is saved for it). */
data class StrategyType(val value: Int)
