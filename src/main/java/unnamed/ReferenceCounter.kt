package unnamed

import android.graphics.Bitmap

/**
 * Keeps which bitmaps are still referenced, so a pool reuses only those that are not.
 */
interface ReferenceCounter {
    fun addReference(bitmap: Bitmap, enabled: Boolean)

    fun hasReferenceTo(bitmap: Bitmap): Boolean

    fun removeReference(bitmap: Bitmap)
}
