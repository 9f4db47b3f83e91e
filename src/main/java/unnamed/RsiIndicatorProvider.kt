/*
 * Supplies RSI parameters to IndicatorProvider: a default set, the params class, and per-parameter
 * state buffers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RsiIndicatorProvider(
    indicatorParamsUseCase: IndicatorParamsUseCase) : IndicatorProvider(indicatorParamsUseCase) {

    override val indicatorType: IndicatorType = IndicatorType.Rsi

    /**
     * The defaults built here use period 7, while a bare RSIParams() gets 14.
     */
    override fun createDefaultParams(): IndicatorDetails = RSIParams(7)

    override fun getParamsClass(): Class<RSIParams> =
        RSIParams::class.java

    data class RSIParams(@SerializedName("period") val period: Int = 14) : IndicatorDetails {
        override fun periodValue(): Int = period

        override val doublePeriod: Int
            get() = period * 2

        /**
         * The buffer holds twice the period, so period 14 gives 28 slots.
         */
        override fun createState(): BetAction.Buffers =
            MomState(DoubleArray(doublePeriod))
    }
}
