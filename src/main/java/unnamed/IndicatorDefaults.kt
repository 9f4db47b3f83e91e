package unnamed

/**
 * Defaults of the indicator list entries.
 */
object IndicatorDefaults {
    val defaultExtDescriptionArgs: List<Int> = emptyList()
}
