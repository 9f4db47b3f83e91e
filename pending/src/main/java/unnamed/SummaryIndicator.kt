package unnamed

class SummaryIndicator(indicatorParamsUseCase: RemoteDataSource) :
    BaseIndicator(indicatorParamsUseCase) {

    /**
     * Defaults to period -1 when none is given; maxPeriod is fixed at 200.
     */
    data class SummaryParams(override val period: Int = -1) : IndicatorDetails {

        override val maxPeriod: Int
            get() = 200

        /**
         * The default settings ignore the period.
         */
        override fun createDefaultSettings() = SummaryRequest(0)
    }

    override fun getIndicatorType() = IndicatorType.Summary

    override fun getParamsClass() = SummaryParams::class.java

    override fun createParams(): IndicatorDetails = SummaryParams()
}
