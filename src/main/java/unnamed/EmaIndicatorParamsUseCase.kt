/*
 * Supplies the Ema trend indicator's type, params class and defaults; EmaParams carries two
 * periods and sizes its output by the larger.
 */
package unnamed

class EmaIndicatorParamsUseCase (indicatorParamsUseCase: IndicatorParamsUseCase) :
    BaseIndicator(indicatorParamsUseCase) {

    override val type = TrendIndicator.Ema

    override fun getParamsClass() = EmaParams::class.java

    override fun createDefaultParams() =
        EmaParams()

    data class EmaParams(
        @SerializedName("slowTimePeriod")
        val slowTimePeriod: Int = 50,
        @SerializedName("fastTimePeriod")
        val fastTimePeriod: Int = 10
    ) : IndicatorDetails {


        override fun getSlowPeriod() = slowTimePeriod
        // With the defaults of 50 and 10, this returns 50.
        override fun getMaxPeriod() = maxOf(slowTimePeriod, fastTimePeriod)

        override fun createOutput() = FastCalculatorOutput(getMaxPeriod())
    }
}
