package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The views of layout item_trading_asset. */
class TradingAssetViews(
    val root: LinearLayout,
    val allView: LinearLayout,
    val assetBinaryPercents: TextView,
    val assetIcon: ImageView,
    val assetName: TextView,
    val assetPercents: TextView,
)
