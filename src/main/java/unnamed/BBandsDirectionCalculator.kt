package unnamed

/** The Bollinger bands' direction: bets back inside the bands ([BollingerBandsIndicator]). */
internal class BBandsDirectionCalculator(private val indicator: BollingerBandsIndicator) {
    /** The indication for [req]'s candles; none without a request. */
    suspend fun indicationBBand(stage: TradingModels.Stage?, req: IndicationRequest?, rsp: IndicationResponse?): IndicationResponse =
        IndicationResponse(req?.let { indicator.calculate(it.candles)?.second })
}
