package unnamed

/**
 * Names each with a list of string values.
 */
interface MultiMap {
    val caseInsensitive: Boolean

    fun clear()

    fun entries(): Set<Map.Entry<String, List<String>>>

    fun isEmpty(): Boolean

    operator fun get(name: String): List<String>?

    fun names(): Set<String>

    fun add(name: String, value: String)

    fun addAll(name: String, values: Iterable<String>)
}
