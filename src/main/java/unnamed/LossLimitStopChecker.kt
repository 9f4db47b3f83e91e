package unnamed

import kotlinx.coroutines.flow.first

/** Ends the robot's run once its total loss reaches the loss limit of the account mode traded. */
internal class LossLimitStopChecker(
    tradingDefaultsProvider: TradingDefaultsProvider,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val lossLimitUseCase: LossLimitUseCase,
) : AbstractStopChecker() {

    override suspend fun shouldStop(stats: RetryStats): Boolean {
        val limit = when (accountModeSelectionUseCase.AccountMode.first()) {
            AccountMode.DEMO -> lossLimitUseCase.getDemoValueFlow().first()
            AccountMode.REAL -> lossLimitUseCase.getRealValueFlow().first()
        }
        // 0 is no limit
        return limit > 0 && -stats.profit >= limit
    }
}
