/*
 * Yields array elements in order, advancing index until it reaches the array size.
 */
package unnamed

/**
 * An [Iterator] that iterates over an array.
 */
internal class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {

    private var index = 0
    public override fun hasNext(): Boolean = index < array.size

    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment, keeping index at the array size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
