package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.google.gson.annotations.SerializedName

class SarIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicator(indicatorParamsUseCase) {

    override val type: IndicatorType = IndicatorType.SAR

    /**
     * Each call returns new params holding those defaults.
     */
    override fun createParams(): IndicatorDetails {
        return SARParams()
    }

    override fun getParamsClass(): Class<SARParams> {
        return SARParams::class.java
    }

    /**
     * Parabolic SAR of the highs and lows; the last close above the SAR bets up, below bets down.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as SARParams
        if (params.acceleration < 0 || params.maximum < 0) return CalculationResult.BadParam
        (state as MomState).values = IndicatorCalculator.sar(
            IndicatorCalculator.highs(candles), IndicatorCalculator.lows(candles), params.acceleration, params.maximum
        )
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = following(candles.last().closeValueDouble, (state as MomState).values.last())

    /**
     * Read from JSON keys "acceleration" and "maximum"; both default to 1.0.
     */
    data class SARParams(
        @SerializedName("acceleration") val acceleration: Double = 1.0,
        @SerializedName("maximum") val maximum: Double = 1.0
    ) : IndicatorDetails {
        override fun createState(): IndicatorCalculator.State {
            return MomState()
        }

        override val period: Int
            get() = 0

        /**
         * The first SAR needs two candles.
         */
        override val maxPeriod: Int
            get() = 2
    }
}
