package unnamed

import io.ktor.util.CaseInsensitiveMap

/**
 * The headers of a request being built: names compared ignoring case, each with its values.
 */
class HeadersBuilder(initialCapacity: Int) {
    private val values = CaseInsensitiveMap<MutableList<String>>()

    val entries: Set<Map.Entry<String, List<String>>>
        get() = values.entries

    /**
     * The first value of [name], or null when it has none.
     */
    operator fun get(name: String): String? = values[name]?.firstOrNull()

    /**
     * Makes [value] the only value of [name].
     */
    operator fun set(name: String, value: String) {
        values[name] = mutableListOf(value)
    }

    /**
     * Adds [values] after those [name] has already.
     */
    fun addAll(name: String, values: Iterable<String>) {
        this.values.getOrPut(name) { ArrayList() }.addAll(values)
    }
}
