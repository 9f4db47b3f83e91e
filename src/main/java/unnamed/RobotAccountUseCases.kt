package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The account use cases a run's start reads: the chosen account mode. */
class RobotAccountUseCases(private val accountModeSelectionUseCase: AccountModeSelectionUseCase) {
    fun manualAssetSelectionEnabledUseCase(): StateFlow<AccountMode> = accountModeSelectionUseCase.accountMode
}
