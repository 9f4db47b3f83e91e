/*
 * Builds the chart's display state from the robot's button and trading flows, trading progress,
 * candle history and a hide-chart flag read once at construction, and drops consecutive repeats.
 * Each combined emission runs getNewState, which picks a ChartState, sets its flags and stores it
 * in currentState for the next run.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

internal class TradingChartStateProvider(
    robotTrading: RobotTrading,
    investmentProgressDataProviderBaseApi: InvestmentProgressDataProviderBaseApi,
    loadChartHistoryUseCase: LoadChartHistoryUseCase,
    hideChartLocalExperiment: HideChartLocalExperiment,
    private val isShowUseCaseApi: IsShowValueUseCase
) : ChartStateSource {

    /**
     * The last state returned by getNewState; it is null until the first emission.
     */
    private var currentState: ChartState? = null

    private val stateFlow: Flow<ChartState> =
        SingleValueFlow(hideChartLocalExperiment.isHideChart()).let { hideChartFlow ->
            combine(
                robotTrading.showButtonFlow,
                robotTrading.tradingFlow,
                investmentProgressDataProviderBaseApi.progress(),
                loadChartHistoryUseCase.history(),
                hideChartFlow,
                ::getNewState
            ).distinctUntilChanged()
        }

    private suspend fun getNewState(
        showButton: Boolean,
        showStartButton: Boolean,
        progress: TradingProgress,
        candlesHistory: CandlesHistory,
        hideChart: Boolean
    ): ChartState {
        val chartState = when {
            !showButton ->
                ChartState.NOT_VISIBLE
            // For example, showButton true, showStartButton false, unfinished progress and
            // NO_CHART history give TRADING_WITHOUT_CHART, while finished progress gives
            // SEARCHING_FOR_SIGNALS.
            !showStartButton && !progress.isFinished ->
                when (candlesHistory) {
                    CandlesHistory.NO_CHART -> ChartState.TRADING_WITHOUT_CHART
                    else -> ChartState.TRADING
                }
            else ->
                ChartState.SEARCHING_FOR_SIGNALS
        }
        chartState.hideChart = hideChart
        // This is read before currentState is overwritten below, so it reflects the previous
        // emission.
        chartState.wasHidden = currentState == ChartState.NOT_VISIBLE
        // Suspends until the use case's flow yields its first value.
        chartState.isFirstLoad = isShowUseCaseApi().first()
        currentState = chartState
        return chartState
    }


    override val state: Flow<ChartState>
        get() = stateFlow
}
