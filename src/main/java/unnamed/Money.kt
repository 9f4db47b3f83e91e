package unnamed

/** An amount of money in a currency. */
data class Money(val value: Double, val currency: String)
