/*
 * Combines a profit-limit stop checker with a loss-limit checker, which is included only when the
 * experiment allows it, behind one StopChecker. The list is built once at construction.
 */
package unnamed

internal class MultipleStopChecker(
    tradingDefaultsProvider: TradingDefaultsProvider,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    lossLimitUseCase: LossLimitUseCase,
    profitLimitUseCase: ProfitLimitUseCase,
    lossLimitRemovedLocalExperiment: LossLimitRemovedLocalExperiment
) : StopChecker {

    private val checkers: List<AbstractStopChecker> = buildList {
        // The loss limit checker is only added when the experiment reports it as available
        if (lossLimitRemovedLocalExperiment.isLossLimitAvailable()) {
            add(LossLimitStopChecker(tradingDefaultsProvider, accountModeSelectionUseCase, lossLimitUseCase))
        }
        add(ProfitLimitStopChecker(tradingDefaultsProvider, accountModeSelectionUseCase, profitLimitUseCase))
    }

    /**
     * any() returns at the first checker that reports true. The loss-limit checker, when present,
     * runs first and can skip the profit check.
     */
    override suspend fun checkShouldStop(params: StopCheckParams): Boolean =
        checkers.any { it.checkShouldStop(params) }

    /**
     * Every inner checker gets the same pair of callbacks, and passing null sets its actions to
     * null.
     */
    override fun setActions(
        primaryCallback: (suspend (StopChecker) -> Unit)?,
        secondaryCallback: (suspend (StopChecker) -> Unit)?
    ) {
        for (checker in checkers) {
            checker.stopAction = primaryCallback
            checker.continueAction = secondaryCallback
        }
    }
}
