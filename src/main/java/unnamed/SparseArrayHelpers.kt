package unnamed

/** The search the sparse arrays use over their sorted keys. */
internal object SparseArrayHelpers {
    /** The index of [value] in the first [size] [keys], or the inverted index it would go in. */
    fun binarySearch(size: Int, value: Int, keys: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = keys[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
