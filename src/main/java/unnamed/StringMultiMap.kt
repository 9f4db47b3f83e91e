/*
 * Stores several string values per name under case-insensitive keys, so "Accept" and "accept"
 * share one list. Lists are created lazily on the first add for a name, and subclasses can reject
 * input through the two validation hooks.
 */
package unnamed

import io.ktor.util.CaseInsensitiveMap
import java.util.Collections

/**
 * Case insensitive string multimap.
 */
open class StringMultiMap(initialCapacity: Int) : MultiMap {
    override val caseInsensitive: Boolean = true

    private val values = CaseInsensitiveMap<MutableList<String>>()

    /**
     * validateName runs only when the name's list is first created; adding to an existing name
     * skips it.
     */
    protected fun getOrCreateValues(name: String): MutableList<String> =
        values[name] ?: ArrayList<String>().apply {
            validateName(name)
            values[name] = this
        }

    protected open fun validateName(name: String) {}

    protected open fun validateValue(value: String) {}

    override fun clear() {
        values.clear()
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> = Collections.unmodifiableSet(values.entries)

    override fun isEmpty(): Boolean = values.isEmpty()

    override operator fun get(name: String): List<String>? = values[name]

    override fun names(): Set<String> = values.keys

    fun getFirst(name: String): String? = get(name)?.firstOrNull()

    override fun add(name: String, value: String) {
        validateValue(value)

        getOrCreateValues(name).add(value)
    }

    /**
     * The list is created even when values is empty. Each value is validated just before it is
     * added, so a rejected value leaves the earlier ones in place.
     */
    override fun addAll(name: String, values: Iterable<String>) {
        getOrCreateValues(name).apply {
            values.forEach {
                validateValue(it)
                add(it)
            }
        }
    }
}
