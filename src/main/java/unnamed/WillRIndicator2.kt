package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class WillRIndicator2(indicatorParamsUseCase: IndicatorParamsUseCase) :
    BaseIndicator(indicatorParamsUseCase) {

    override val type: IndicatorType = IndicatorType.WillR

    /**
     * Williams %R over the closes alone, which serve as highs and lows too, as WillRIndicator
     * computes it; periods outside 2..100000 are refused.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as WillRParams
        if (params.period !in 2..100000) return CalculationResult.BadParam
        val closes = IndicatorCalculator.closes(candles)
        (state as MomState).values = IndicatorCalculator.willR(closes, closes, closes, params.period)
        return CalculationResult.Success
    }

    /**
     * %R lies in -100..0; below -50 bets up, above bets down, exactly -50 is neutral.
     */
    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = towardsMiddle((state as MomState).values.last(), -50.0)

    /**
     * The default period is 6, and that one value serves as both period and maxPeriod.
     */
    data class WillRParams(
        @field:ParamKey("period") override val period: Int = 6
    ) : IndicatorDetails {
        override val maxPeriod: Int
            get() = period

        /**
         * Each call returns a new MomState, so outputs are never shared.
         */
        override fun createState(): IndicatorCalculator.State {
            return MomState()
        }
    }

    override fun createParams(): IndicatorDetails = WillRParams()

    override fun getParamsClass(): Class<WillRParams> {
        return WillRParams::class.java
    }
}
