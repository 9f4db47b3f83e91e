package unnamed

/**
 * The summary indicator's direction: each of [indicators] gives its direction over the source's
 * candles with its saved params, and the majority bets (none on a tie).
 */
internal class SummaryDirectionCalculator(private val indicators: List<BaseIndicator>) {

    companion object {
        /** The summary for [params]' candles from [source]; none without them. */
        @JvmStatic
        suspend fun indicatorImplementationSuspendImpl(
            calculator: SummaryDirectionCalculator,
            params: DirectionCalculatorParams?,
            source: DirectionSource?,
            currentDirection: DirectionCalculatorParams?
        ): Summary {
            if (params == null || source == null) return Summary()
            val candles = source.candles(params)
            return calculator.indicators.fold(Summary()) { summary, indicator -> summary.add(indicator.getDirection(candles)) }
        }
    }
}
