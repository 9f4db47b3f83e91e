/*
 * Defines the Sma indicator, whose slow and fast periods are read into SmaParams through their
 * Param field names.
 */
package unnamed

import kotlin.math.max

class SmaIndicator(indicatorParamsUseCase: IndicatorParamsUseCase) : IndicatorBase(indicatorParamsUseCase) {

    override val type = IndicatorType.Sma

    override fun getDefaultParams(): IndicatorDetails = SmaParams()
    override fun getParamsClass(): Class<SmaParams> = SmaParams::class.java

    data class SmaParams(
        @field:Param("slowTimePeriod")
        val slowTimePeriod: Int = 50,
        @field:Param("fastTimePeriod")
        val fastTimePeriod: Int = 10
    ) : IndicatorDetails {
        override fun getMinTimePeriod(): Int = slowTimePeriod
        /**
         * With the defaults, max(50, 10) gives 50, but a fast period of 60 would give 60.
         */
        override fun getMaxTimePeriod(): Int = max(slowTimePeriod, fastTimePeriod)
        /**
         * Buffers are sized to the larger period.
         */
        override fun createIndicator(): BetAction.Buffers = SmaBuffers(getMaxTimePeriod())
    }
}
