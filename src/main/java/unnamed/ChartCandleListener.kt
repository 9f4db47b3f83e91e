package unnamed

/** Puts candles and live entries on a chart. */
interface ChartCandleListener {
    fun showCandles(historyCandles: List<CandleEntry>, notShownCandles: List<ChartEntry>)

    fun attachChart(chart: ChartView)

    fun addEntry(
        entry: ChartEntry,
        expirationDateMillis: Long,
        gameInstanceIdentifier: Long,
        currentBetProvider: () -> BetItem?,
        isParentResumed: () -> Boolean,
    )
}
