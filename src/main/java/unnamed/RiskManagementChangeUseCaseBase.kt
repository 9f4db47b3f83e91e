/*
 * Converts typed limit text into a whole-number limit and stores it for the currently selected
 * account mode. updateProfitLimit writes the profit limit, while updateLimits caps the loss limit
 * at that mode's balance and may send a session-start analytics event. The mode is read again on
 * each call.
 */
package unnamed

import kotlin.math.floor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * UseCase for managing risk/limit changes.
 * Updates the profit limit and the loss limit of the currently selected account mode.
 */
class RiskManagementChangeUseCaseBase(
    private val reporter: AnalyticsTracker,
    private val appDataRepository: AppData,
    private val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeExperiment,
    private val validateInputUseCaseApi: ValidateInputUseCaseApi,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val profitLimitUseCase: ProfitLimitUseCaseApi,
    private val lossLimitUseCaseApi: LossLimitUseCaseApi
) : RiskManagementChangeUseCase {

    override suspend fun updateProfitLimit(limit: String) {
        // The validated value is floored before conversion, so "12.7" becomes 12.
        val newLimit: Long = floor(validateInputUseCaseApi.validate(TextUtils.parseDoubleOrZero(limit))).toLong()
        // Modes other than DEMO and REAL leave the stored profit limit unchanged.
        when (accountModeSelectionUseCase.onInit().value) {
            AccountMode.DEMO -> profitLimitUseCase.writeDemoValue { newLimit }
            AccountMode.REAL -> profitLimitUseCase.writeRealValue { newLimit }
            else -> {}
        }
    }

    override suspend fun updateLimits(limitString: String, sessionStart: Boolean) {
        var newLimit: Long = floor(validateInputUseCaseApi.validate(TextUtils.parseDoubleOrZero(limitString))).toLong()
        // first() suspends until the app data flow emits a non-null value.
        val balance: Double = createBalanceFlow().first()
        // The limit can't exceed the current balance
        if (newLimit > balance) {
            // The balance is read again and truncated, so an input of 150.9 with a balance of
            // 100.5 gives a limit of 100.
            newLimit = createBalanceFlow().first().toLong()
        }

        when (accountModeSelectionUseCase.onInit().value) {
            AccountMode.DEMO -> lossLimitUseCaseApi.checkDemo { newLimit }
            AccountMode.REAL -> lossLimitUseCaseApi.checkReal { newLimit }
            else -> {}
        }

        // The event carries the limit after the balance cap.
        if (tradingAmplitudeEventsLocalExperiment.isEnabled() && sessionStart) {
            reporter.send(AmplitudeEvent.SESSION_START, SessionStartTracker(newLimit))
        }
    }

    private fun createBalanceFlow(): Flow<Double> {
        // Any mode other than DEMO reads the real balance.
        return if (accountModeSelectionUseCase.onInit().value == AccountMode.DEMO) {
            FlowWrapper(appDataRepository.viewModelFactory.filterNotNull()).map { it.demoBalance }
        } else {
            FlowWrapper(appDataRepository.viewModelFactory.filterNotNull()).map { it.realBalance }
        }
    }
}
