package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.qexpress.tool.R

/** An asset row from layout item_trading_asset: the row is the container, all_view the overlay. */
class TradingAssetModerationBinding : TradingAssetModerationBindingProviderApi {
    override lateinit var root: View
    override val container: View get() = root
    override val overlay: View get() = root.findViewById(R.id.all_view)
    override val icon: ImageView get() = root.findViewById(R.id.asset_icon)
    override val title: TextView get() = root.findViewById(R.id.asset_name)
    override val subtitle: TextView? get() = null

    override fun inflate(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_trading_asset, parent, false).also { root = it }
}
