package unnamed

import android.graphics.drawable.Drawable

/**
 * A fetched drawable, whether it was sampled down, and where it came from.
 */
class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: ImageDataSource
)
