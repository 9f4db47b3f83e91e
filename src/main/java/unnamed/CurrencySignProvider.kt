/*
 * Resolves currency details for the betting configuration from cached app data. Lookups read the
 * current snapshot values held by the AppData repository. The account mode and real account id are
 * taken as the first value emitted by their use cases, so the suspend methods wait for those
 * emissions. Missing data falls back to a default currency, the "USD" code or the "$" sign.
 */
package unnamed

import com.api.core.backend.repositories.currency.models.CommonCurrency
import kotlinx.coroutines.flow.first

class CurrencySignProvider(
    private val appDataRepository: AppData,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val realAccountIdUseCase: RealAccountIdUseCase,
    private val currencyRepository: CurrencyRepository
    ) : BettingConfig {

    override var currency: String = ""

    override fun getCurrency(code: String) : CommonCurrency {
        // Config currencies are searched before the separate currency list, so a code present in
        // both resolves to the config entry; no match gives the default currency.
        return listOf(
            appDataRepository.config.value?.currencies ?: emptyList(),
            appDataRepository.currencies.value?.currency ?: emptyList()
        ).asSequence().flatten()
            .firstOrNull { it.code == code } ?: CommonCurrency.defaultCurrency()
    }

    override suspend fun getCurrencyCode(isReal: Boolean, currentMode: AccountMode?): String {
        val accounts = appDataRepository.accounts.value?.accounts ?: emptyList()
        // A supplied mode skips waiting on the mode use case.
        val accountMode = currentMode ?: accountModeSelectionUseCase().first()
        return if (accounts.isEmpty()) {
            // With no accounts, REAL mode or isReal picks the user's real code, otherwise the demo
            // code; e.g. DEMO with isReal false and a null demo code gives "USD".
            val commonUser = appDataRepository.user.value
             (if (accountMode == AccountMode.REAL || isReal) {
                 commonUser?.currencyCode
             } else commonUser?.demoCurrencyCode)
            ?: "USD"
        } else if (accountMode == AccountMode.DEMO && !isReal) {
            appDataRepository.demoCurrency.value ?: "USD"
        } else {
            // An unmatched selected account yields an empty string, not "USD".
            accounts
                .firstOrNull { it.isSelected(AccountMode.REAL, realAccountIdUseCase().first()) }
                ?.currencyCode
                .orEmpty()
        }
    }

    override suspend fun getCurrencySign(): String {
        val accountMode = accountModeSelectionUseCase().first()
        val user = appDataRepository.user.value
        // Any mode other than REAL reads the demo sign.
        return (if (accountMode == AccountMode.REAL) {
            user?.currencySign
        } else user?.demoCurrencySign)
            ?: "$"
    }

}
