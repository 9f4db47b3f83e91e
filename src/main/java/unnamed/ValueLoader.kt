package unnamed

import kotlinx.serialization.DeserializationStrategy

/** Reads one value of type [T] from a decoder, or [load]s it from its own source. */
interface ValueLoader<out T> : DeserializationStrategy<T> {
    fun load(): T
}
