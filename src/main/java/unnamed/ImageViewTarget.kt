package unnamed

import android.widget.ImageView

/** Coil's target that shows an image in [view]. */
class ImageViewTarget(val view: ImageView)
