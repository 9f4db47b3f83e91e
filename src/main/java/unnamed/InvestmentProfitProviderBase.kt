package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** The robot's investment card's balance: the balance of the chosen account mode. */
class InvestmentProfitProviderBase(
    private val appData: AppData,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
) {
    companion object {
        /** The chosen account's balance, once the user is known. */
        @JvmStatic
        suspend fun currentBalanceDouble(provider: InvestmentProfitProviderBase): Double {
            val accountMode = provider.accountModeSelectionUseCase.AccountMode.first()
            val user = provider.appData.viewModelFactory.filterNotNull().first()
            return if (accountMode == AccountMode.DEMO) user.demoBalance else user.realBalance
        }
    }
}
