/*
 * Ties the SAR indicator type to SARParams: createParams returns default parameters and
 * getParamsClass exposes SARParams as the concrete class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SarIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicator(indicatorParamsUseCase) {

    override val type: IndicatorType = IndicatorType.SAR

    override fun createParams(): IndicatorDetails {
        return SARParams()
    }

    override fun getParamsClass(): Class<SARParams> {
        return SARParams::class.java
    }

    /**
     * Both fields default to 1.0, so createParams yields acceleration 1.0 and maximum 1.0.
     */
    data class SARParams(
        @SerializedName("acceleration") val acceleration: Double = 1.0,
        @SerializedName("maximum") val maximum: Double = 1.0
    ) : IndicatorDetails {
        /**
         * Returns a MomState regardless of the parameter values.
         */
        override fun createCalculator(): CalculatorOutput {
            return MomState()
        }

        override fun getRank(): Int {
            return 0
        }

        override fun getPriority(): Int {
            return 2
        }
    }
}
