package unnamed

/** A value under its key. */
data class KeyedValue<K, V>(val key: K, val value: V)
