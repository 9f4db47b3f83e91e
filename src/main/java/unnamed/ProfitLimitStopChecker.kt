package unnamed

import kotlinx.coroutines.flow.first

/** Ends the robot's run once its total profit reaches the profit limit of the account mode traded. */
internal class ProfitLimitStopChecker(
    tradingDefaultsProvider: TradingDefaultsProvider,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val profitLimitUseCase: ProfitLimitUseCase,
) : AbstractStopChecker() {

    override suspend fun shouldStop(stats: RetryStats): Boolean {
        if (!profitLimitUseCase.isEnabled().first()) return false
        val limit = when (accountModeSelectionUseCase.AccountMode.first()) {
            AccountMode.DEMO -> profitLimitUseCase.getDemoValueFlow().first()
            AccountMode.REAL -> profitLimitUseCase.getRealValueFlow().first()
        }
        // 0 is no limit
        return limit > 0 && stats.profit >= limit
    }
}
