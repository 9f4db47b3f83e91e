package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class UltOscillatorIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : IndicatorBase(indicatorParamsUseCase) {

    override val type = IndicatorType.UltOscillator

    class UltParams(ignored: Int) : IndicatorDetails {
        @FieldKey("period") override val period = 6
        val shortPeriod = 3
        val midPeriod = 6
        val longPeriod = 12

        constructor() : this(0)

        /**
         * Lookback is twice the period plus one; the default period 6 gives 13.
         */
        override val maxPeriod: Int get() = period * 2 + 1
        override fun createState(): IndicatorCalculator.State = MomState(0)

        /**
         * Only period is compared, as the other periods are fixed constants.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UltParams) {
                return false
            }
            return period == other.period
        }

        /**
         * Consistent with equals, which also compares only period.
         */
        override fun hashCode(): Int = period

        override fun toString(): String = "UltParams(period=$period)"
    }

    override fun createParams(): IndicatorDetails = UltParams(0)

    override fun getParamsClass() = UltParams::class.java

    /**
     * Ultimate Oscillator over the 3, 6 and 12 candle periods; below 50 bets up, above 50 bets down.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as UltParams
        (state as MomState).values = IndicatorCalculator.ultOsc(
            IndicatorCalculator.highs(candles), IndicatorCalculator.lows(candles), IndicatorCalculator.closes(candles),
            params.shortPeriod, params.midPeriod, params.longPeriod
        )
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = towardsMiddle((state as MomState).values.last(), 50.0)

}
