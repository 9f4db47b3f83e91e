/*
 * Turns the app's account list into picker items, marking each one as selected from the current
 * account mode and real account id, and rebuilds the list whenever any of those three sources
 * changes.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Only the callbacks and the select-account use case stay as properties; the other dependencies
 * are used just once, to build accounts during construction.
 */
open class AccountSelectionViewModelBase(
    appData : AppData,
    val accountSelectionCallbacks: AccountSelectionCallbacks,
    val selectAccountUseCaseApi: SelectAccountUseCaseApi,
    realAccountIdUseCase : RealAccountIdUseCase,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
) : BaseCallbacksViewModel(accountSelectionCallbacks) {

    /**
     * combine waits until all three flows have emitted, then remaps every account on any later
     * emission from any of them.
     */
    val accounts: StateFlow<List<AccountItem>> =
        viewModelStateFlow(
            combine(
                FlowWrapper(appData.accountsFlow),
                accountModeSelectionUseCase.AccountMode,
                realAccountIdUseCase.realAccountId,
                transform = { commonAccounts, accountMode, accountNumber ->
                    commonAccounts.accounts.map { account ->
                        AccountItem(
                            item = account,
                            isSelected = account.isSelected(accountMode, accountNumber),
                            displayName = account.displayName,
                        )
                    }
                }
            ),
            IndicatorDefaults.initialAccounts
        )
}
