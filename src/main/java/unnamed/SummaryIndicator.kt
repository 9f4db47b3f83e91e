/*
 * Configures the summary indicator for BaseIndicator. Its params class reports a maximum period of
 * 200 and default settings of SummaryRequest(0), and createParams uses a period of -1.
 */
package unnamed

class SummaryIndicator(indicatorParamsUseCase: IndicatorParamsUseCase) :
    BaseIndicator(indicatorParamsUseCase) {

    data class SummaryParams(val period: Int = -1) : IndicatorDetails {

        override fun getMaxPeriod(): Int = 200

        override fun createDefaultSettings() = SummaryRequest(0)
    }

    override val indicatorType = IndicatorType.Summary

    override fun getParamsClass() = SummaryParams::class.java

    override fun createParams(): IndicatorDetails = SummaryParams()
}
