package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import kotlinx.coroutines.flow.first

/**
 * The robot's direction by the indicator it trades by ([RobotIndicatorProvider.indicator]): one with
 * params ([IndicatorParamsSpec]) bets the step they give over the asset's last half hour of minute
 * candles; the others ("close_price" among them), and a step of none, bet [closePrice]'s.
 */
internal class RobotIndicatorDirectionCalculator(
    private val appData: AppData,
    private val robotIndicatorProvider: RobotIndicatorProvider,
    private val specs: List<IndicatorParamsSpec>,
    private val requestCandlesHistoryUseCase: RequestCandlesHistoryUseCase,
    private val closePrice: BetAction,
) : BetAction() {
    override suspend fun run(params: DirectionCalculatorParams): BetStep {
        val key = robotIndicatorProvider.indicator.first().key
        val indicator = specs.firstOrNull { it.info().key == key }?.indicator ?: return closePrice.run(params)
        // The robot's clock, as its bets are timed; the history pages back from it 10 candles a page
        val now = (appData.serverTime.value ?: System.currentTimeMillis()) / 1000
        val history = requestCandlesHistoryUseCase.requestWithTimeFrame(params.asset.asset.symbolOrName, now - 30 * 60, now, 10, false, 60)
        return (history as? ResultOk)?.value?.let { indicator.getDirection(it) } ?: closePrice.run(params)
    }

    override fun injectMembers(): String = closePrice.injectMembers()
}
