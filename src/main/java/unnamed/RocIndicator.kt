/*
 * Defines the ROC indicator for BaseIndicator: its type tag, its parameter class and its default
 * parameters, which hold a single period.
 */
package unnamed

class RocIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicator(indicatorParamsUseCase) {
    override val mode: IndicatorType = IndicatorType.Roc

    override fun createDetails(): IndicatorDetails {
        return RocParams()
    }

    override fun getParamsClass() = RocParams::class.java

    data class RocParams(
        @field:JsonName("period")
        val period: Int = 4
    ) : IndicatorDetails {
        /**
         * Returns one more than period, so the default 4 gives 5.
         */
        override fun nextPeriod(): Int {
            return this.period + 1
        }

        override fun createState(): IndicatorEngine.State = MomState()
    }
}
