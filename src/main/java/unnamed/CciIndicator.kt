/*
 * Plugs the CCI type into the base indicator and gives it default parameters and their class. The
 * parameters hold one period and size a state buffer from it.
 */
package unnamed

class CciIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicator(indicatorParamsUseCase) {

    override val indicatorType = IndicatorType.CCI

    override fun createParams(): IndicatorDetails = CCIParams()

    override fun getParamsClass(): Class<CCIParams> = CCIParams::class.java

    data class CCIParams(
        @field:SerializedParam("period") val period: Int = 20
    ) : IndicatorDetails {
        
        override fun period(): Int = period
        
        /**
         * The default period of 20 gives a buffer of 40 elements.
         */
        override fun bufferSize(): Int = period * 2
        
        override fun createBuffer(): Buffers = MomState(DoubleArray(bufferSize()))
    }
}
