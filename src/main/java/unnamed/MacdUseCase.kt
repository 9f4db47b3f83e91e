package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class MacdUseCase(
    indicatorParamsUseCase: IndicatorParamsUseCase,
) : BaseIndicator(indicatorParamsUseCase) {
    override val type: IndicatorType = IndicatorType.MACD

    override fun getParamsClass() = MACDParams::class.java

    override fun createParams(): MACDParams {
        return MACDParams()
    }

    /**
     * MACD of the closes; the MACD line above its signal line bets up.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as MACDParams
        state as TripleDoubleArray
        if (params.firstLine !in 2..100000 || params.secondLine !in 2..100000 || params.signal !in 1..100000) {
            return CalculationResult.BadParam
        }
        val (macd, signal, histogram) =
            IndicatorCalculator.macd(IndicatorCalculator.closes(candles), params.firstLine, params.secondLine, params.signal)
        IndicatorCalculator.fillLatest(state.firstLine, macd)
        IndicatorCalculator.fillLatest(state.secondLine, signal)
        state.size = IndicatorCalculator.fillLatest(state.signal, histogram)
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = (state as TripleDoubleArray).let { following(it.firstLine.last(), it.secondLine.last()) }

    data class MACDParams(
        @ParamKey("firstLine") val firstLine: Int = 12,
        @ParamKey("secondLine") val secondLine: Int = 26,
        @ParamKey("signal") val signal: Int = 9,
    ) : IndicatorDetails {
        override val period: Int
            get() = firstLine

        /**
         * The span covers the second line plus the signal; with defaults, 26 + 9 = 35.
         */
        override val maxPeriod: Int
            get() = secondLine + signal

        override fun createState(): TripleDoubleArray {
            // Each of the three arrays is sized to the span, 35 doubles with defaults.
            val buffer = secondLine + signal
            return TripleDoubleArray(
                firstLine = DoubleArray(buffer),
                secondLine = DoubleArray(buffer),
                signal = DoubleArray(buffer),
            )
        }
    }
}
