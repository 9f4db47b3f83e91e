/*
 * Counts references to bitmaps keyed by identity hash, holding each bitmap only weakly. increment
 * and setCached create entries as needed, and decrement drops a cached entry once its count falls
 * to zero or below, then hands the bitmap to the pool. Every public method is synchronized and
 * ends with a sweep of entries whose bitmaps were collected.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

internal class ReferenceCounterImpl(
    private val weakMemoryCache: WeakMemoryCache,
    private val bitmapPool: BitmapPool
) : ReferenceCounter {

    private var putCount = 0
    private val referenceEntries = ReferenceSparseArray<ReferenceEntry>()

    @Synchronized
    override fun setCached(bitmap: Bitmap, isCached: Boolean) {
        // Identity hashes can collide, so findEntry also checks that the entry still points to
        // this exact bitmap.
        val key = System.identityHashCode(bitmap)
        if (isCached) {
            // An existing entry is left as it is, including its isCached flag and count.
            if (findEntry(key, bitmap) == null) {
                referenceEntries.put(key, ReferenceEntry(WeakReference(bitmap), true))
            }
        } else {
            val entry = findEntry(key, bitmap) ?: ReferenceEntry(WeakReference(bitmap), false).also {
                referenceEntries.put(key, it)
            }
            entry.isCached = false
        }

        cleanUpIfNeeded()
    }

    @Synchronized
    override fun decrement(bitmap: Bitmap): Boolean {
        val key = System.identityHashCode(bitmap)
        val entry = findEntry(key, bitmap) ?: return false

        // Removal needs both a count at or below zero and isCached true, so an entry marked not
        // cached stays even at zero.
        entry.refCount--
        val canBeRemoved = entry.refCount <= 0 && entry.isCached

        if (canBeRemoved) {
            // Remove the entry by marking its slot as deleted.
            val index = SparseArrayHelpers.binarySearch(referenceEntries.size, key, referenceEntries.keys)
            // A non-negative index means the key is present; the slot gets the DELETED sentinel
            // and the garbage flag instead of being removed.
            if (index >= 0) {
                val values = referenceEntries.values
                if (values[index] !== ReferenceSparseArray.DELETED) {
                    values[index] = ReferenceSparseArray.DELETED
                    referenceEntries.garbage = true
                }
            }
            weakMemoryCache.remove(bitmap)
            // bitmapPool.increment runs later on the main looper, outside this lock.
            mainHandler.post { bitmapPool.increment(bitmap) }
        }

        cleanUpIfNeeded()

        return canBeRemoved
    }

    @Synchronized
    override fun increment(bitmap: Bitmap) {
        val key = System.identityHashCode(bitmap)
        val entry = findEntry(key, bitmap) ?: ReferenceEntry(WeakReference(bitmap), false).also {
            referenceEntries.put(key, it)
        }
        entry.refCount++

        cleanUpIfNeeded()
    }

    /**
     * Returns null for a missing key, for a cleared weak reference and for a different bitmap that
     * shares the hash.
     */
    private fun findEntry(key: Int, bitmap: Bitmap): ReferenceEntry? {
        val entry = referenceEntries.get(key, null)

        return if (entry == null || entry.bitmap.get() !== bitmap) {
            null
        } else {
            entry
        }
    }

    /**
     * Sweeps once putCount has reached CLEAN_UP_INTERVAL. Cleared entries are found first and
     * marked DELETED afterwards; marking shifts no positions, so the collected indices stay valid.
     */
    private fun cleanUpIfNeeded() {
        if (putCount++ >= CLEAN_UP_INTERVAL) {
            val indicesToRemove: MutableList<Int> = ArrayList()
            val totalProcessEntries = referenceEntries.count()
            for (i in 0 until totalProcessEntries) {
                if (referenceEntries.valueAt(i).bitmap.get() == null) {
                    indicesToRemove.add(i)
                }
            }

            for (index in indicesToRemove) {
                val values = referenceEntries.values
                if (values[index] !== ReferenceSparseArray.DELETED) {
                    values[index] = ReferenceSparseArray.DELETED
                    referenceEntries.garbage = true
                }
            }
        }
    }

    internal class ReferenceEntry(val bitmap: WeakReference<Bitmap>, var isCached: Boolean) {
        var refCount = 0
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private const val CLEAN_UP_INTERVAL = 50
    }
}
