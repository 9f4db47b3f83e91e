package unnamed

import android.widget.ImageView

/** The "have an account" screen's two images: the inner icon and the outer background graph. */
class SelectHaveAccountBinding(
    val selectHaveAccountInnerImage: ImageView,
    val selectHaveAccountOuterImage: ImageView,
)
