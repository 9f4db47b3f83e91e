package unnamed

class BollingerBandsIndicator(
    indicatorParamsUseCase: IndicatorParamsUseCase
) : BaseIndicator(indicatorParamsUseCase) {

    override val type: IndicatorType = IndicatorType.BBands

    override fun createParams(): IndicatorDetails = Params()

    override fun getParamsClass(): Class<Params> = Params::class.java

    /**
     * A [period] candle average with bands [multiplier] standard deviations away.
     */
    data class Params(
        @field:SerializedName("period") val period: Int = 20,
        @field:SerializedName("multiplier") val multiplier: Double = 2.0,
    ) : IndicatorDetails {
        /**
         * Lower band, middle line and upper band, in that order.
         */
        override fun createState() =
            TripleDoubleArray(DoubleArray(period), DoubleArray(period), DoubleArray(period))
    }
}
