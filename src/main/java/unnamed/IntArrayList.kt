/*
 * Presents an IntArray as a read-only List<Int> without copying it, and answers every query from
 * the array itself.
 */
package unnamed

import java.util.RandomAccess

/** Read-only list view backed by an [IntArray]. */
class IntArrayList(val array: IntArray) : AbstractList<Int>(), RandomAccess {
    override val size: Int get() = array.size
    override fun isEmpty(): Boolean = array.isEmpty()
    override fun get(index: Int): Int = array[index]
    /**
     * Implemented as a linear search through indexOf.
     */
    override fun contains(element: Int): Boolean = array.indexOf(element) != -1
    override fun indexOf(element: Int): Int = array.indexOf(element)
    override fun lastIndexOf(element: Int): Int = array.lastIndexOf(element)
}
