package unnamed

import com.api.core.backend.domain.models.responseModels.CommonAccount

/** The Robot screen's account selection: the user's accounts, one chosen only while the screen allows it. */
class AccountItemViewModel(
    appData: AppData,
    accountSelectionCallbacks: AccountSelectionCallbacks,
    selectAccountUseCaseApi: SelectAccountUseCaseApi,
    realAccountIdUseCase: RealAccountIdUseCase,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    val accountSelectionEnabledProvider: AccountSelectionEnabledProvider,
) : AccountSelectionViewModelBase(appData, accountSelectionCallbacks, selectAccountUseCaseApi, realAccountIdUseCase, accountModeSelectionUseCase) {

    /** Chooses [account] unless the screen holds the choice (while its parts load). */
    suspend fun onAccountSelected(account: CommonAccount) {
        if (accountSelectionEnabledProvider.enabled.value) onAccountSelectedContinuation(account)
    }
}
