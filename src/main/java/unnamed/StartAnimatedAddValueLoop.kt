/*
 * Keeps adding chart points from the robot investment view model, waiting one animation interval
 * before the first point and between points. Each pass reads the chart position and both bet
 * durations anew, so changes made between passes take effect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun startAnimatedAddValueLoop(scope: CoroutineScope, part: RobotInvestmentPart) {
    // If the scope is already inactive, no point is added.
    if(!scope.isActive) return

    // waits one interval: the timeout ends the otherwise endless wait
    withTimeoutOrNull(RobotInvestmentPart.animationDurationMillis) { awaitCancellation() }

    while (true) {
        // The view model must be non-null on every pass, or the !! throws.
        val addValue = part.robotInvestmentViewModel!!.currentChartPositionProvider.get()
        val addBet = part.robotInvestmentViewModel!!.chartBetFirst.value.bet.toMillis()
        val subBet = part.robotInvestmentViewModel!!.chartBetSecond.value.bet.toMillis()
        part.initLineChartUseCase.addChartView(
            value = addValue,
            durationMillis = addBet,
            durationUntilArrivalMillis = subBet,
            scopeProvider = ScopeProviderAdapter(part.robotInvestmentViewModel!!),
            observerCallback = ObserverCallback(part),
        )
        // Tested only after adding, so each pass adds its point first.
        if(!scope.isActive) break

        withTimeoutOrNull(RobotInvestmentPart.animationDurationMillis) { awaitCancellation() }
    }
}
