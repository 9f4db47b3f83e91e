/*
 * Wraps an IntArray whose logical length `count` can be smaller than its grown capacity.
 */
package unnamed

import java.util.Arrays

class GrowableIntArray(var storage: IntArray) : IntListBase<IntArrayWrapper>() {

    var count = storage.size

    init {
        ensureCapacity(10)
    }

    /**
     * Capacity at least doubles. For example, a 3-element array built by init becomes max(6, 10) =
     * 10 slots, while count stays 3.
     */
    override fun ensureCapacity(minCapacity: Int) {
        if (storage.size < minCapacity) {
            // at least double the current size
            val newCapacity = Math.max(storage.size * GROWTH_FACTOR, minCapacity)
            storage = Arrays.copyOf(storage, newCapacity)
        }
    }

    /**
     * Copies only the first `count` slots, which drops the unused grown capacity.
     */
    override fun toArray() = IntArrayWrapper(Arrays.copyOf(storage, count))

    override fun size() = count

    private companion object {
        const val GROWTH_FACTOR = 2
    }
}
