package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class CciIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicator(indicatorParamsUseCase) {

    override val type = IndicatorType.CCI

    override fun createParams(): IndicatorDetails = CCIParams()

    override fun getParamsClass(): Class<CCIParams> = CCIParams::class.java

    /**
     * CCI of the typical prices; below 0 bets up, above 0 bets down.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as CCIParams
        if (params.period !in 2..100000) return CalculationResult.BadParam
        (state as MomState).values = IndicatorCalculator.cci(
            IndicatorCalculator.highs(candles), IndicatorCalculator.lows(candles), IndicatorCalculator.closes(candles),
            params.period
        )
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = towardsMiddle((state as MomState).values.last(), 0.0)

    data class CCIParams(
        @field:SerializedParam("period") override val period: Int = 20
    ) : IndicatorDetails {

        /**
         * Buffer holds twice the period, so the default of 20 gives 40 slots.
         */
        override val maxPeriod: Int get() = period * 2

        override fun createState(): IndicatorCalculator.State = MomState(DoubleArray(maxPeriod))
    }
}
