package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class BollingerBandsIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicator(indicatorParamsUseCase) {

    override val type: IndicatorType = IndicatorType.BBands

    override fun createParams(): IndicatorDetails = Params()

    override fun getParamsClass(): Class<Params> = Params::class.java

    /**
     * Bands of the closes; the last close below the lower band bets up, above the upper one down.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as Params
        state as TripleDoubleArray
        if (params.period !in 2..100000 || params.multiplier <= 0) return CalculationResult.BadParam
        val (lower, middle, upper) =
            IndicatorCalculator.bbands(IndicatorCalculator.closes(candles), params.period, params.multiplier)
        IndicatorCalculator.fillLatest(state.firstLine, lower)
        IndicatorCalculator.fillLatest(state.secondLine, middle)
        state.size = IndicatorCalculator.fillLatest(state.signal, upper)
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? {
        state as TripleDoubleArray
        val close = candles.last().closeValueDouble
        return when {
            close < state.firstLine.last() -> BetStep.CALL_UP
            close > state.signal.last() -> BetStep.PUT_DOWN
            else -> null
        }
    }

    /**
     * A [period] candle average with bands [multiplier] standard deviations away.
     */
    data class Params(
        @field:SerializedName("period") override val period: Int = 20,
        @field:SerializedName("multiplier") val multiplier: Double = 2.0,
    ) : IndicatorDetails {
        override val maxPeriod: Int
            get() = period

        /**
         * Lower band, middle line and upper band, in that order.
         */
        override fun createState() =
            TripleDoubleArray(DoubleArray(period), DoubleArray(period), DoubleArray(period))
    }
}
