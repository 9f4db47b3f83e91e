/*
 * Wraps one TradingAssetItemBinder behind the row-views interface. Each view property is a getter
 * that reads the binder on every access, so it returns whatever the binder holds once inflate has
 * run.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** An asset row from layout item_trading_asset through [TradingAssetItemBinder]: the row is the container, all_view the overlay. */
class TradingAssetModerationBinding : TradingAssetModerationBindingProviderApi {
    private val binder = TradingAssetItemBinder()
    override val root: View get() = binder.root
    override val container: View get() = root
    override val overlay: View get() = binder.allView
    override val icon: ImageView get() = binder.icon
    override val title: TextView get() = binder.title
    /**
     * Null on every call, because this row has no subtitle view.
     */
    override val subtitle: TextView? get() = null
    override val percents: TextView get() = binder.percents
    override val binaryPercents: TextView get() = binder.binaryPercents

    override fun inflate(parent: ViewGroup): View = binder.inflate(LayoutInflater.from(parent.context), parent)
}
