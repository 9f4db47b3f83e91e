package unnamed

import kotlinx.serialization.DeserializationStrategy

/** Reads one value of type [T] from a decoder. */
interface ValueLoader<out T> : DeserializationStrategy<T>
