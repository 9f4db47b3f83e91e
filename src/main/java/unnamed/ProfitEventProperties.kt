package unnamed

/** A won bet as text fields: the account's balance, the cached amount, the account, currency and profit. */
data class ProfitEventProperties(
    val balance: Double?,
    val convertedBalance: Double?,
    val amount: Double?,
    val convertedAmount: Double?,
    val account: String,
    val currency: String,
    val profit: String,
    val convertedProfit: String,
)
