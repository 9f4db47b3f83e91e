/*
 * Keeps a request's attributes in a ConcurrentHashMap, so threads may put and read at once; keys
 * is a live view of it.
 */
package unnamed

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

/**
 * An HttpCache in a concurrent map.
 */
class HttpCacheImpl : HttpCache {
    override val attributes: MutableMap<AttributeKey<*>, Any> = ConcurrentHashMap()

    override val keys: Set<AttributeKey<*>>
        get() = attributes.keys

    override fun put(key: AttributeKey<*>, value: Any) {
        attributes[key] = value
    }

    /**
     * The cast is unchecked, so a value of another type fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: AttributeKey<T>): T? = attributes[key] as T?

    override fun getValue(key: AttributeKey<*>): Any = attributes.getValue(key)
}
