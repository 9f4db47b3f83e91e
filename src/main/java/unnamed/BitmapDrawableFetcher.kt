/*
 * Wraps any Bitmap it receives in a BitmapDrawable built with the context's resources and reports
 * memory as its source; it yields no cache key.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/** Wraps [Bitmap]s in [BitmapDrawable]s served from memory. */
class BitmapDrawableFetcher : ImageFetcher<Bitmap> {

    override fun cacheKey(data: Bitmap): String? = null

    /**
     * Accepts every Bitmap with no check.
     */
    override fun handles(data: Bitmap) = true

    override suspend fun fetch(
        pool: FetchBitmapPool,
        data: Bitmap,
        size: FetchSize,
        options: FetchOptions
    ): DrawableResult {
        val drawable = BitmapDrawable(options.context.resources, data)
        return DrawableResult(drawable, false, ImageDataSource.MEMORY)
    }
}
