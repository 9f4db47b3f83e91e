package unnamed

import android.graphics.Bitmap

/**
 * How a bitmap pool keeps its bitmaps and picks one to reuse or to drop.
 */
interface LruPoolStrategy {
    fun put(bitmap: Bitmap)

    operator fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap?

    fun removeLast(): Bitmap?

    fun describe(width: Int, height: Int, config: Bitmap.Config): String

    fun describeBitmap(bitmap: Bitmap): String
}
