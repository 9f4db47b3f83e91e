package unnamed

/**
 * Stores each indicator's params as JSON under the indicator type; null when none was saved.
 */
interface IndicatorParamsUseCase {
    fun getParams(type: IndicatorType): String?
    fun saveParams(type: IndicatorType, json: String)
}
