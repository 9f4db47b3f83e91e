package unnamed

import android.graphics.Bitmap

/** Coil's pool of bitmaps for reuse: a bitmap no longer referenced is handed to it. */
interface BitmapPool {
    fun increment(bitmap: Bitmap)
}
