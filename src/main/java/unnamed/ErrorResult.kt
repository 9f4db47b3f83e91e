/*
 * Failed image result holding an optional drawable, the request and its throwable.
 */
package unnamed

import android.graphics.drawable.Drawable

data class ErrorResult(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    val throwable: Throwable
) : ImageResult()
