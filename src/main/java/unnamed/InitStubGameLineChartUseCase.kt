/*
 * Wraps another ChartCandleListener and forwards showCandles, attachChart and addEntry to it
 * unchanged. On construction it also launches a coroutine in the app scope on the main dispatcher.
 * That coroutine collects fake chart points and copies each point's time and value into the stub
 * position provider, so the provider holds the most recently collected point. Collection runs
 * until the flow completes or the app scope is cancelled, independent of any chart calls.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitStubGameLineChartUseCase(
    private val stubCurrentChartPositionProvider: StubCurrentChartPositionProvider,
    private val fakeChartPointsUseCaseBase: FakeChartPointsUseCaseBase,
    private val initCustomLineChartUseCase: ChartCandleListener,
) : ChartCandleListener {

    init {
        // Feeds the stub position provider with every fake chart point.
        AppScopes.appScope.launch(Dispatchers.Main) {
            fakeChartPointsUseCaseBase.loadChartPoints("").collect { chartPoint ->
                stubCurrentChartPositionProvider.timeMillis = chartPoint.timeMillis
                stubCurrentChartPositionProvider.value = chartPoint.value
            }
        }
    }

    /**
     * Both lists go to the wrapped listener as given, with no filtering or merging.
     */
    override fun showCandles(historyCandles: List<CandleEntry>, notShownCandles: List<ChartEntry>) {
        initCustomLineChartUseCase.showCandles(
            historyCandles = historyCandles,
            notShownCandles = notShownCandles
        )
    }

    override fun attachChart(chart: ChartView) {
        initCustomLineChartUseCase.attachChart(chart)
    }

    override fun addEntry(
        entry: ChartEntry,
        expirationDateMillis: Long,
        gameInstanceIdentifier: Long,
        currentBetProvider: () -> BetItem?,
        isParentResumed: () -> Boolean,
    ) {
        initCustomLineChartUseCase.addEntry(
            entry = entry,
            expirationDateMillis = expirationDateMillis,
            gameInstanceIdentifier = gameInstanceIdentifier,
            currentBetProvider = currentBetProvider,
            isParentResumed = isParentResumed,
        )
    }
}
