package unnamed

import android.graphics.drawable.Drawable

/**
 * A fetched drawable, whether it was sampled down, and where it came from.
 */
class bIfRg0ubXonpFYlRSitBmuct(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: FFiM6l7EnfLQKCJIKT2ihcC9F
)
