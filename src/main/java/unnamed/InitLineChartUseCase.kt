package unnamed

/** Draws the investment chart: the candles in their currency, then each added value. */
internal interface InitLineChartUseCase {
    fun update(candles: List<ChartEntry>, currencyIso: String)

    fun addChartView(
        value: Float,
        durationMillis: Long,
        durationUntilArrivalMillis: Long,
        scopeProvider: ScopeProviderAdapter,
        observerCallback: ObserverCallback,
    )
}
