/*
 * Wraps one parameter row's text field and plus and minus buttons, found under a row view that
 * already exists rather than inflated here. IndicatorViewHolder reads each row's field this way
 * when it shows values.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.qexpress.tool.R

/** The views of layout indicator_manual_config_bottom_sheet_edit_field: one parameter's row. */
class IndicatorManualConfigBottomSheetEditFieldBinding(
    private val rootView: View,
    val indicatorEdittext: EditText,
    val plusButton: ImageView,
    val minusButton: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Looks the views up again on every call; nothing is cached on the row.
         */
        fun bind(view: View): IndicatorManualConfigBottomSheetEditFieldBinding = IndicatorManualConfigBottomSheetEditFieldBinding(
            view,
            view.findViewById(R.id.indicator_edittext),
            view.findViewById(R.id.plus_button),
            view.findViewById(R.id.minus_button),
        )
    }
}
