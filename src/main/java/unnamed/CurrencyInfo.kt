package unnamed

/** The deal limit of an account's currency. */
data class CurrencyInfo(val maxDealAmount: Long)
