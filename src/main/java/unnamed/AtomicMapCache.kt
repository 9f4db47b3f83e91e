package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Read-only lookup over a map held in the volatile [current] field.
 */
class AtomicMapCache<K : Any, V> {
    /**
     * Volatile so each read sees the most recently assigned map.
     */
    @Volatile
    private var current: Any = EmptyMapHolder

    companion object {
        init {
            AtomicReferenceFieldUpdater
                .newUpdater(AtomicMapCache::class.java, Any::class.java, "current")
        }
    }

    /**
     * The field is read once per lookup.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: K): V? = (current as Map<K, V>)[key]
}
