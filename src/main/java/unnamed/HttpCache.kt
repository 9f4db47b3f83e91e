package unnamed

import io.ktor.util.AttributeKey

/**
 * Values a request keeps by key while it is built.
 */
interface HttpCache {
    val attributes: MutableMap<AttributeKey<*>, Any>

    val keys: Set<AttributeKey<*>>

    fun put(key: AttributeKey<*>, value: Any)

    /**
     * The value under [key], or null when there is none.
     */
    operator fun <T : Any> get(key: AttributeKey<T>): T?

    /**
     * The value under [key]; throws when there is none.
     */
    fun getValue(key: AttributeKey<*>): Any
}
