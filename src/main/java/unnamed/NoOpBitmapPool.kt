package unnamed

import android.graphics.Bitmap

object NoOpBitmapPool : ReferenceCounter {

    override fun setCached(bitmap: Bitmap, isCached: Boolean) {
        // Do nothing.
    }

    /**
     * Nothing is ever recorded, so no bitmap is ever reported as released.
     */
    override fun decrement(bitmap: Bitmap): Boolean = false

    override fun increment(bitmap: Bitmap) {
        // Do nothing.
    }

}
