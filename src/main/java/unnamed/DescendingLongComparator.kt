/*
 * Sorts Long values largest first by swapping compareTo's operands; null arguments throw.
 */
package unnamed

import java.util.Comparator

class DescendingLongComparator : Comparator<Long?> {
    override fun compare(o1: Long?, o2: Long?): Int {
        return o2!!.compareTo(o1!!)
    }
}
