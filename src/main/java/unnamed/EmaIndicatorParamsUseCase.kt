package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

class EmaIndicatorParamsUseCase (indicatorParamsUseCase: IndicatorParamsUseCase) :
    BaseIndicator(indicatorParamsUseCase) {

    override val type = TrendIndicator.Ema

    override fun getParamsClass() = EmaParams::class.java

    override fun createParams() =
        EmaParams()

    /**
     * Exponential averages of the closes over both periods; the fast one above the slow one bets up.
     */
    override fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult {
        params as EmaParams
        state as FastCalculatorOutput
        if (params.slowTimePeriod !in 2..100000 || params.fastTimePeriod !in 2..100000) return CalculationResult.BadParam
        val closes = IndicatorCalculator.closes(candles)
        state.fill(IndicatorCalculator.ema(closes, params.fastTimePeriod), IndicatorCalculator.ema(closes, params.slowTimePeriod))
        return CalculationResult.Success
    }

    override fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep? = (state as FastCalculatorOutput).let { following(it.fastOutput.last(), it.slowOutput.last()) }

    /**
     * Defaults are a 50 slow and a 10 fast period.
     */
    data class EmaParams(
        @SerializedName("slowTimePeriod")
        val slowTimePeriod: Int = 50,
        @SerializedName("fastTimePeriod")
        val fastTimePeriod: Int = 10
    ) : IndicatorDetails {


        override val period get() = slowTimePeriod
        // Either field may hold the larger period; with defaults this gives 50.
        override val maxPeriod get() = maxOf(slowTimePeriod, fastTimePeriod)

        override fun createState() = FastCalculatorOutput(maxPeriod)
    }
}
