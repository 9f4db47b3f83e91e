package unnamed

/** A load of the investment chart's candles. */
sealed class ChartResult {
    class Success(val candles: List<ChartEntry>) : ChartResult()
}
