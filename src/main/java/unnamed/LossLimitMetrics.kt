package unnamed

/** A reached loss limit as numbers: the account's balance, the cached amount, the account, currency and profit. */
data class LossLimitMetrics(
    val balance: Double?,
    val convertedBalance: Double?,
    val amount: Double?,
    val convertedAmount: Double?,
    val account: String,
    val currency: String,
    val profit: Double,
    val convertedProfit: Double,
)
