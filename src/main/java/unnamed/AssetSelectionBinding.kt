/*
 * Binds the asset_selection layout. inflate builds the view tree and finds six child views by id,
 * and the binding keeps them with the root that getRoot returns. Callers then reach these views
 * through the fields instead of looking them up again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.qexpress.tool.R

/** The views of layout asset_selection: the chosen asset, its loading shimmer and the auto mark. */
class AssetSelectionBinding(
    private val rootView: View,
    val assetValueLayout: View,
    val assetShimmerLayout: ShimmerFrameLayout,
    val assetIcon: ImageView,
    val assetName: TextView,
    val assetPercents: TextView,
    val assetAutoText: TextView,
) : ScreenBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AssetSelectionBinding {
            // Inflates with attachToParent false so that the new root itself is returned, while
            // parent still supplies its layout params; attaching happens by hand on the next line.
            val root = inflater.inflate(R.layout.asset_selection, parent, false)
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return AssetSelectionBinding(
                root, root.findViewById(R.id.asset_value_layout), root.findViewById(R.id.asset_shimmer_layout),
                root.findViewById(R.id.asset_icon), root.findViewById(R.id.asset_name), root.findViewById(R.id.asset_percents),
                root.findViewById(R.id.asset_auto_text),
            )
        }
    }
}
