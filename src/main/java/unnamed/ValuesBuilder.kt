package unnamed

/**
 * Builds names each with a list of values, such as a URL's parameters.
 */
interface ValuesBuilder {
    val caseInsensitiveKey: Boolean

    fun getAll(name: String): List<String>?

    fun appendAll(name: String, values: Iterable<String>)

    fun clear()

    fun names(): Set<String>

    fun append(name: String, value: String)

    fun isEmpty(): Boolean

    fun entries(): Set<Map.Entry<String, List<String>>>
}
