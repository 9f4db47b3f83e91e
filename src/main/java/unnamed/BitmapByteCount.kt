package unnamed

import android.graphics.Bitmap

/**
 * The bytes a bitmap takes in memory.
 */
fun getBitmapSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
