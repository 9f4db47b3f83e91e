package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import kotlin.math.max

class SmaIndicator(indicatorParamsUseCase: IndicatorParamsUseCase) : IndicatorBase(indicatorParamsUseCase) {

    override val type = IndicatorType.Sma

    override fun createParams(): IndicatorDetails = SmaParams()
    override fun getParamsClass(): Class<SmaParams> = SmaParams::class.java

    /**
     * Simple averages of the closes over both periods; the fast one above the slow one bets up.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as SmaParams
        state as SmaOutput
        if (params.slowTimePeriod !in 2..100000 || params.fastTimePeriod !in 2..100000) return CalculationResult.BadParam
        val closes = IndicatorCalculator.closes(candles)
        state.fill(IndicatorCalculator.sma(closes, params.fastTimePeriod), IndicatorCalculator.sma(closes, params.slowTimePeriod))
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = (state as SmaOutput).let { following(it.fastOutput.last(), it.slowOutput.last()) }

    /**
     * Defaults are slow 50 and fast 10, so both the min and max period come to 50.
     */
    data class SmaParams(
        @field:Param("slowTimePeriod")
        val slowTimePeriod: Int = 50,
        @field:Param("fastTimePeriod")
        val fastTimePeriod: Int = 10
    ) : IndicatorDetails {
        override val period: Int get() = slowTimePeriod
        override val maxPeriod: Int get() = max(slowTimePeriod, fastTimePeriod)
        /**
         * Buffers are sized for the longer of the two periods.
         */
        override fun createState(): SmaOutput = SmaBuffers(maxPeriod)
    }
}
