package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The views an asset sheet's binding keeps. */
class AssetSelectionBindingFields(
    val root: FrameLayout,
    val assetsSelectionCloseButton: ImageView,
    val recycler: RecyclerView,
)
