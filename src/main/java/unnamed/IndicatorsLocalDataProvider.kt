package unnamed

/** The indicators' pictures and the AI indicator, as IndicatorAssets builds them. */
class IndicatorsLocalDataProvider {
    fun createAiIndicator(): Indicator = unnamed.createAiIndicator

    /** The indicator's icon by its name. */
    fun indicatorName(name: String): String = indicatorUrl(name)

    fun indicatorChartUrl(name: String): String = unnamed.indicatorChartUrl(name)
}
