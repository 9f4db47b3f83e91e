package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The limits sheet's loss limit: the stored one of the chosen account mode with the user's currency,
 * and the typed one, which an edit sets (capped at the balance by the use case). The edits outlive
 * the sheet, in [scopeProvider]'s scope.
 */
class RobotRiskManagementViewModel(
    private val scopeProvider: ScopeProvider,
    private val riskManagementChangeUseCase: RiskManagementChangeUseCase,
    private val lossLimitUseCase: LossLimitUseCase,
    private val lossLimitRemovedLocalExperiment: LossLimitRemovedLocalExperiment,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    appData: AppData,
    profitLimitUseCase: ProfitLimitUseCaseApi,
) {
    private val _lossLimitState = MutableStateFlow(LimitInputState(0))
    val lossLimitState: StateFlow<LimitInputState> = _lossLimitState

    val lossLimit: Flow<FieldValue> = combine(
        accountModeSelectionUseCase.onInit().flatMapLatest {
            if (it == AccountMode.REAL) lossLimitUseCase.getRealValueFlow() else lossLimitUseCase.getDemoValueFlow()
        },
        appData.currentUser.map { it?.currencyCode ?: "USD" },
    ) { limit, currencyCode -> FieldValue(limit.toDouble(), lossLimitRemovedLocalExperiment.isLossLimitAvailable(), currencyCode) }

    /** The stored profit limit of the chosen account mode. */
    val profitLimit: Flow<Long> = accountModeSelectionUseCase.onInit().flatMapLatest {
        if (it == AccountMode.REAL) profitLimitUseCase.getRealValueFlow() else profitLimitUseCase.getDemoValueFlow()
    }

    fun onLossLimitTextChanged(text: String) {
        _lossLimitState.value = LimitInputState(TextUtils.parseDoubleOrZero(text).toLong())
    }

    fun onLossLimitTextEdit(newValue: String, animate: Boolean) {
        if (newValue.isEmpty()) return
        scopeProvider.scope.launch { riskManagementChangeUseCase.updateLimits(newValue, animate) }
    }
}
