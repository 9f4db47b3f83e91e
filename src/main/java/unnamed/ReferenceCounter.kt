package unnamed

import android.graphics.Bitmap

/**
 * Keeps which bitmaps are still referenced, so a pool reuses only those that are not.
 */
interface ReferenceCounter {
    fun setCached(bitmap: Bitmap, isCached: Boolean)

    fun decrement(bitmap: Bitmap): Boolean

    fun increment(bitmap: Bitmap)
}
