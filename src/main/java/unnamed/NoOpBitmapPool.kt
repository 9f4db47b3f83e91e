package unnamed

import android.graphics.Bitmap

object NoOpBitmapPool : ReferenceCounter {

    override fun addReference(bitmap: Bitmap, enabled: Boolean) {
        // Do nothing.
    }

    /**
     * Nothing is ever recorded, so no bitmap is ever reported as referenced.
     */
    override fun hasReferenceTo(bitmap: Bitmap): Boolean = false

    override fun removeReference(bitmap: Bitmap) {
        // Do nothing.
    }

}
