/*
 * Inflates the trading asset list item, finds its five child views and holds them in a
 * TradingAssetViews object that every property getter reads through. inflate must succeed before
 * any getter is used. unbind clears the holder, after which the getters throw until inflate runs
 * again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qexpress.tool.R

class TradingAssetItemBinder : ItemViewBinding {

    private var _binding: TradingAssetViews? = null

    override val root: View get() = _binding!!.root
    override val allView: LinearLayout get() = _binding!!.allView
    override val binaryPercents: TextView get() = _binding!!.assetBinaryPercents
    override val icon: ImageView get() = _binding!!.assetIcon
    override val title: TextView get() = _binding!!.assetName
    override val percents: TextView get() = _binding!!.assetPercents

    override fun inflate(inflater: LayoutInflater, viewGroup: ViewGroup?): View {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned view.
        val viewRoot = inflater.inflate(R.layout.item_trading_asset, viewGroup, false)
        val allView = viewRoot.findViewById<LinearLayout?>(R.id.all_view)
        val binaryPercents = viewRoot.findViewById<TextView?>(R.id.asset_binary_percents)
        val icon = viewRoot.findViewById<ImageView?>(R.id.asset_icon)
        val title = viewRoot.findViewById<TextView?>(R.id.asset_name)
        val percents = viewRoot.findViewById<TextView?>(R.id.asset_percents)

        if (allView == null ||
            binaryPercents == null ||
            icon == null ||
            title == null ||
            percents == null
        ) {
            // The first view that could not be found is reported
            val missingId: Int =
                if (allView == null) {
                    R.id.all_view
                } else {
                    // For example, with both icon and title missing, allView and binaryPercents
                    // pass the checks, so asset_icon is the id reported.
                    if (binaryPercents == null) {
                        R.id.asset_binary_percents
                    } else {
                        if (icon == null) {
                            R.id.asset_icon
                        } else {
                            if (title == null) {
                                R.id.asset_name
                            } else {
                                R.id.asset_percents
                            }
                        }
                    }
                }
            // getResourceName gives the full package:type/entry name for the message.
            throw NullPointerException("Missing required view with ID: ".plus(viewRoot.resources.getResourceName(missingId)))
        }

        // The root is cast to LinearLayout, so a layout with another root type makes this throw
        // ClassCastException.
        this._binding = TradingAssetViews(
            viewRoot as LinearLayout,
            allView,
            binaryPercents,
            icon,
            title,
            percents
        )

        // The returned root is the same view later exposed by the root property.
        return viewRoot
    }

    override fun unbind() {
        _binding = null
    }
}
