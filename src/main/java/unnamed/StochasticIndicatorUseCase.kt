/*
 * Provides the stochastic indicator's type, its default parameters and their class. The parameters
 * are stored under JSON names K, D and m, and they size the calculation state buffers.
 */
package unnamed

class StochasticIndicatorUseCase(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicatorUseCase(indicatorParamsUseCase)
{

    override val indicatorType: TrendIndicator = TrendIndicator.Stochastic

    override fun createDefaultParams(): IndicatorDetails = StochasticParams()

    override fun getParamsClass(): Class<StochasticParams> =
        StochasticParams::class.java

    data class StochasticParams(
        @field:JsonName("K") val k: Int = 14,
        @field:JsonName("D") val d: Int = 3,
        @field:JsonName("m") val m: Int = 3
    ) : IndicatorDetails {
        val period: Int
            get() = k

        /**
         * Counts the bars needed, for example 14 + 3 + 3 + 1 = 21 with the defaults.
         */
        override val lookback: Int
            get() = k + d + m + 1

        /**
         * Both buffers take the lookback length, which is 21 doubles each with the default
         * parameters.
         */
        override fun createState(): TimeSelectionsState.CalculatorOutput =
            StochasticState(
                DoubleArray(lookback),
                DoubleArray(lookback)
            )
    }
}
