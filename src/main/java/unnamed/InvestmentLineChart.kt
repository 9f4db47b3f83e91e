package unnamed

/**
 * The investment card's chart: the candle chart's presenter ([ChartBetUseCases] on a [ChartHost])
 * given the robot's asset's candles, then each value the card adds at the latest point's time, with
 * the robot's open bet.
 */
internal class InvestmentLineChart(
    private val presenter: ChartCandleListener,
    private val loader: RobotChartLoader,
) : InitLineChartUseCase {
    override fun update(candles: List<ChartEntry>, currencyIso: String) {
        presenter.showCandles(emptyList(), candles)
    }

    override fun addChartView(
        value: Float,
        durationMillis: Long,
        durationUntilArrivalMillis: Long,
        scopeProvider: ScopeProviderAdapter,
        observerCallback: ObserverCallback,
    ) {
        val time = loader.chartState.timeMillis.value ?: return
        presenter.addEntry(ChartEntry(time, value), CANDLE_MILLIS, CANDLE_MILLIS, { loader.currentBet() }) { observerCallback.part.isResumed }
    }

    companion object {
        /** The chart's candles are a minute each. */
        const val CANDLE_MILLIS = 60_000L
    }
}
