package unnamed

/** The smallest and largest bet the platform takes from the signed-in user. */
class TradingLimits(private val appData: AppData) {
    fun minAmount(accountMode: AccountMode?): Double = user(accountMode).minBet.toDouble()

    fun maxAmount(accountMode: AccountMode?): Double = user(accountMode).maxBet.toDouble()

    private fun user(accountMode: AccountMode?) =
        checkNotNull(appData.currentUser.value) { "No signed-in user for the limits of $accountMode" }
}
