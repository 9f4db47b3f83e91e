package unnamed

import android.graphics.drawable.Drawable

/**
 * The result of an image request: the drawable it gave, if any, and the request.
 */
abstract class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}
