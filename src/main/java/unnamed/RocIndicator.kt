package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class RocIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicator(indicatorParamsUseCase) {
    override val type: IndicatorType = IndicatorType.Roc

    override fun createParams(): IndicatorDetails {
        return RocParams()
    }

    override fun getParamsClass() = RocParams::class.java

    /**
     * Rate of change of the closes in percent; a fall bets up, a rise bets down.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as RocParams
        if (params.period !in 1..100000) return CalculationResult.BadParam
        (state as MomState).values = IndicatorCalculator.roc(IndicatorCalculator.closes(candles), params.period)
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = towardsMiddle((state as MomState).values.last(), 0.0)

    /**
     * createParams yields these defaults, so an unset period is 4.
     */
    data class RocParams(
        @field:JsonName("period")
        override val period: Int = 4
    ) : IndicatorDetails {
        /**
         * One past the current period, e.g. 4 gives 5.
         */
        override val maxPeriod: Int
            get() = this.period + 1

        override fun createState(): IndicatorCalculator.State = MomState()
    }
}
