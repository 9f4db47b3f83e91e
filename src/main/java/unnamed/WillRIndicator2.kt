/*
 * Defines the WillR indicator on top of BaseIndicator. Its parameter class holds one period,
 * default 6, reports it as both period count and value, and creates MomState output buffers.
 */
package unnamed

class WillRIndicator2(indicatorParamsUseCase: IndicatorParamsUseCase) :
    BaseIndicator(indicatorParamsUseCase) {

    override val mode: IndicatorType = IndicatorType.WillR

    data class WillRParams(
        @field:ParamKey("period") val period: Int = 6
    ) : IndicatorDetails {
        override val periodCount: Int
            get() = period
        override val periodValue: Int
            get() = period

        override fun createOutput(): BetAction.Buffers {
            return MomState()
        }
    }

    override fun createDetails(): IndicatorDetails = WillRParams()

    override fun getParamsClass(): Class<WillRParams> {
        return WillRParams::class.java
    }
}
