package unnamed

/**
 * Names each with a list of values, kept as given.
 */
open class StringValuesBase(
    val values: Map<String, List<String>>
) {
    fun entries(): Set<Map.Entry<String, List<String>>> = values.entries
}
