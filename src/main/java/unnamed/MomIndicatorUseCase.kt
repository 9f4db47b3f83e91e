package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

/**
 * MOM indicator use case whose parameters always carry period 5.
 */
class MomIndicatorUseCase(indicatorParamsUseCase: IndicatorParamsUseCase) :
    BaseIndicator(indicatorParamsUseCase) {

    override val type: IndicatorType = IndicatorType.MOM

    override fun createParams(): IndicatorDetails {
        // The argument is ignored, so the default details have period 5.
        return MomParams(0)
    }

    override fun getParamsClass(): Class<MomParams> {
        return MomParams::class.java
    }

    /**
     * Momentum of the closes (close minus the close 5 candles earlier); a fall bets up, a rise
     * bets down.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        (state as MomState).values = IndicatorCalculator.mom(IndicatorCalculator.closes(candles), params.period)
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = towardsMiddle((state as MomState).values.last(), 0.0)

    class MomParams(i: Int) : IndicatorDetails {

        // The constructor argument is ignored; the period is always 5.
        @field:Ty6gmxIhRMZLtWwiWvqZhaAs53("period")
        override val period: Int = 5

        constructor() : this(0)

        /**
         * Only period is compared, and it is always 5, so any two MomParams are equal.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            return if (obj !is MomParams) {
                false
            } else period == obj.period
        }

        /**
         * With period fixed at 5, this always returns 6.
         */
        override val maxPeriod: Int
            get() = period + 1

        override fun hashCode(): Int {
            return period
        }

        override fun toString(): String {
            return "MomParams(period=$period)"
        }

        /**
         * Each call creates a new state object instead of reusing one.
         */
        override fun createState(): IndicatorCalculator.State {
            return MomState(0)
        }
    }

}
