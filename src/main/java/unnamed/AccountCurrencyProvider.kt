package unnamed

import kotlinx.coroutines.flow.first

/**
 * The currency of the signed-in user's account in the chosen mode (or the real one when asked):
 * the user's code and sign of that account, USD and $ while no user is known.
 */
class AccountCurrencyProvider(
    private val appData: AppData,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
) : BettingConfig {

    override var currency: String = ""

    override suspend fun getCurrencyCode(isReal: Boolean, currentMode: AccountMode?): String {
        val accountMode = currentMode ?: accountModeSelectionUseCase.AccountMode.first()
        val user = appData.user.value
        return (if (accountMode == AccountMode.REAL || isReal) user?.currencyCode else user?.demoCurrencyCode) ?: "USD"
    }

    override suspend fun getCurrencySign(): String {
        val accountMode = accountModeSelectionUseCase.AccountMode.first()
        val user = appData.user.value
        return (if (accountMode == AccountMode.REAL) user?.currencySign else user?.demoCurrencySign) ?: "$"
    }
}
