package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class RsiIndicatorProvider(
    indicatorParamsUseCase: IndicatorParamsUseCase) : IndicatorProvider(indicatorParamsUseCase) {

    override val type: IndicatorType = IndicatorType.Rsi

    /**
     * Uses period 7, not the data class default of 14.
     */
    override fun createParams(): IndicatorDetails = RSIParams(7)

    override fun getParamsClass(): Class<RSIParams> = RSIParams::class.java

    /**
     * Wilder's RSI of the closes; below 50 bets up, above 50 bets down.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as RSIParams
        if (params.period !in 2..100000) return CalculationResult.BadParam
        (state as MomState).values = IndicatorCalculator.rsi(IndicatorCalculator.closes(candles), params.period)
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = towardsMiddle((state as MomState).values.last(), 50.0)

    data class RSIParams(@Ty6gmxIhRMZLtWwiWvqZhaAs53("period") override val period: Int = 14) : IndicatorDetails {
        override val maxPeriod: Int
            get() = period * 2

        /**
         * Buffer holds twice the period; period 7 gives 14 slots.
         */
        override fun createState(): IndicatorCalculator.State =
            MomState(DoubleArray(maxPeriod))
    }
}
