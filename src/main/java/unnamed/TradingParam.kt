package unnamed

/** A new bet of [value] started with the [balance]. */
data class TradingParam(val value: Double, val balance: Double) : Record()
