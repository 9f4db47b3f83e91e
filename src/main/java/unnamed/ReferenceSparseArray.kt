/*
 * put, get, count and valueAt share keys, values and size, searching only the first size keys.
 * When the search returns a negative result, inverting it gives the insertion point that keeps
 * keys sorted.
 */
package unnamed

/**
 * Values by int key in two arrays sorted by key. A removed value's slot is marked [DELETED] and
 * [garbage] set; the slots are swept out before values are counted or read by index.
 */
internal class ReferenceSparseArray<E> {
    var keys = IntArray(10)
    var values = arrayOfNulls<Any>(10)
    var size = 0
    var garbage = false

    @Suppress("UNCHECKED_CAST")
    fun get(key: Int, default: E?): E? {
        val i = SparseArrayHelpers.binarySearch(size, key, keys)
        // A DELETED slot reads as missing, so the caller's default comes back.
        return if (i < 0 || values[i] === DELETED) default else values[i] as E
    }

    fun put(key: Int, value: E) {
        var i = SparseArrayHelpers.binarySearch(size, key, keys)
        if (i >= 0) {
            values[i] = value
            return
        }
        // For keys [2, 5], putting 4 makes the search return -2; inverting gives index 1, between
        // 2 and 5.
        i = i.inv()
        // A slot marked DELETED at the insertion point is reused without shifting, and the key
        // still fits in sorted order there.
        if (i < size && values[i] === DELETED) {
            keys[i] = key
            values[i] = value
            return
        }
        // Sweeping happens only when the arrays are full; the search runs again because removed
        // slots move the insertion index.
        if (garbage && size >= keys.size) {
            gc()
            i = SparseArrayHelpers.binarySearch(size, key, keys).inv()
        }
        if (size >= keys.size) {
            // Capacity doubles, so a full array of 10 grows to 20.
            keys = keys.copyOf(size * 2)
            values = values.copyOf(size * 2)
        }
        // Shifting the tail right by one opens slot i for the new pair.
        keys.copyInto(keys, i + 1, i, size)
        values.copyInto(values, i + 1, i, size)
        keys[i] = key
        values[i] = value
        size++
    }

    fun count(): Int {
        if (garbage) gc()
        return size
    }

    @Suppress("UNCHECKED_CAST")
    fun valueAt(index: Int): E {
        if (garbage) gc()
        return values[index] as E
    }

    private fun gc() {
        var kept = 0
        for (i in 0 until size) {
            val value = values[i]
            if (value !== DELETED) {
                keys[kept] = keys[i]
                values[kept] = value
                kept++
            }
        }
        // Nulling the freed tail keeps the array from holding removed values.
        values.fill(null, kept, size)
        size = kept
        garbage = false
    }

    companion object {
        val DELETED = Any()
    }
}
