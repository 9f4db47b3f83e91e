package unnamed

import android.graphics.Bitmap

/** Coil's cache of weakly held bitmaps: a bitmap no longer counted is taken out of it. */
interface WeakMemoryCache {
    fun remove(bitmap: Bitmap)
}
