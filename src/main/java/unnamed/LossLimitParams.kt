package unnamed

/** A reached loss limit as text fields: the account's balance, the cached amount, the account, currency and profit. */
data class LossLimitParams(
    val balance: Double?,
    val convertedBalance: Double?,
    val amount: Double?,
    val convertedAmount: Double?,
    val account: String,
    val currency: String,
    val profit: String,
    val convertedProfit: String,
)
