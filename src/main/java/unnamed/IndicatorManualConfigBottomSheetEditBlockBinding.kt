/*
 * Holds one indicator card's views with the card as root; every view is passed in already found,
 * so nothing is looked up here.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** The views of layout indicator_manual_config_bottom_sheet_edit_block: one indicator's card. */
class IndicatorManualConfigBottomSheetEditBlockBinding(
    private val rootView: CardView,
    val indicatorManualConfigColor: ImageView,
    val indicatorManualConfigFields: LinearLayout,
    val indicatorManualConfigName: TextView,
) : ViewBinding {
    /**
     * Returns the root typed as CardView rather than View.
     */
    override fun getRoot(): CardView = rootView
}
