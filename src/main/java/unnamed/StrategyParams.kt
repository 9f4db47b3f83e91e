package unnamed

/** The amount a calculator works from. */
data class StrategyParams(val amount: Int)
