package unnamed

/**
 * The default bet is the app config's first bet (initBet) once the config is loaded; the minimum
 * is the platform's smallest bet for the signed-in user.
 */
class TradingDefaultsProviderImpl(private val appData: AppData) : TradingDefaultsProvider {
    override suspend fun defaultAmount(accountMode: AccountMode): Int =
        appData.configState.value?.initBet ?: minimumAmount(accountMode)

    override suspend fun minimumAmount(accountMode: AccountMode): Int = appData.currentUser.value?.minBet ?: 1
}
