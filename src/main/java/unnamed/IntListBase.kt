package unnamed

/** A growing list of ints that gives its content as [T]. */
abstract class IntListBase<T> {
    abstract fun ensureCapacity(minCapacity: Int)

    abstract fun toArray(): T

    abstract fun size(): Int
}
