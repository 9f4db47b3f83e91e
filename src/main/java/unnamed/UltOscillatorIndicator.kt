/*
 * Describes the UltOscillator indicator for its base class: it reports its type, the UltParams
 * class and a default UltParams instance whose period drives the base and lookback periods.
 */
package unnamed

class UltOscillatorIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : IndicatorBase(indicatorParamsUseCase) {

    override val type = IndicatorType.UltOscillator

    class UltParams(ignored: Int) : IndicatorDetails {
        @FieldKey("period") val period = 6
        val shortPeriod = 3
        val midPeriod = 6
        val longPeriod = 12

        constructor() : this(0)

        override fun getBasePeriod() = period
        /**
         * With the fixed period 6 this gives 13.
         */
        override fun getLookbackPeriod(): Int = period * 2 + 1
        override fun createChartConfig(): IndicatorChart.Config = UltChartConfig(0)

        /**
         * Only period is compared, so shortPeriod, midPeriod and longPeriod never affect equality
         * or hashCode.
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

        override fun hashCode(): Int = period

        override fun toString(): String = "UltParams(period=$period)"
    }

    override fun createDefaultParams(): IndicatorDetails = UltParams(0)

    override fun getParamsClass() = UltParams::class.java

}
