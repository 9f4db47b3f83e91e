/*
 * Wraps an iterator so each element comes paired with its zero-based position, counted by calls to
 * next.
 */
package unnamed

class IndexedIterator<T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): IndexedValue<T> {
        // Post-increment, so the first call yields index 0.
        val currentIndex = index++
        // The counter wrapped around past Int.MAX_VALUE.
        if (currentIndex < 0) IterationErrors.throwIndexOverflow()
        return IndexedValue(currentIndex, iterator.next())
    }
}
