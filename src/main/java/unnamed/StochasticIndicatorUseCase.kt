package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class StochasticIndicatorUseCase(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicatorUseCase(indicatorParamsUseCase)
{

    override val type: TrendIndicator = TrendIndicator.Stochastic

    override fun createParams(): IndicatorDetails = StochasticParams()

    override fun getParamsClass(): Class<StochasticParams> =
        StochasticParams::class.java

    /**
     * Slow stochastic of the highs, lows and closes; %K below 50 bets up, above 50 bets down.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as StochasticParams
        state as StochasticState
        if (params.k !in 1..100000 || params.d !in 1..100000 || params.m !in 1..100000) return CalculationResult.BadParam
        val (k, d) = IndicatorCalculator.stochastic(
            IndicatorCalculator.highs(candles), IndicatorCalculator.lows(candles), IndicatorCalculator.closes(candles),
            params.k, params.d, params.m
        )
        IndicatorCalculator.fillLatest(state.k, k)
        state.size = IndicatorCalculator.fillLatest(state.d, d)
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = towardsMiddle((state as StochasticState).k.last(), 50.0)

    data class StochasticParams(
        @field:JsonName("K") val k: Int = 14,
        @field:JsonName("D") val d: Int = 3,
        @field:JsonName("m") val m: Int = 3
    ) : IndicatorDetails {
        override val period: Int
            get() = k

        /**
         * With the defaults this is 14 + 3 + 3 + 1 = 21.
         */
        override val maxPeriod: Int
            get() = k + d + m + 1

        /**
         * Both buffers get maxPeriod slots, so 21 each with the default parameters.
         */
        override fun createState(): StochasticState =
            StochasticState(
                DoubleArray(maxPeriod),
                DoubleArray(maxPeriod)
            )
    }
}
