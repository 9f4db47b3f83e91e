/*
 * Inflates the indicator_selection_card layout and looks up all thirteen child views under its
 * MaterialCardView root. A holder can then reach the radio button, lock icons, details and edit
 * buttons without further lookups.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.qexpress.tool.R

/** The views of layout indicator_selection_card: an indicator as the first commit's card draws it. */
class IndicatorSelectionBinding(
    val card: MaterialCardView,
    val aiBackground: View,
    val titleText: TextView,
    val descriptionText: TextView,
    val indicatorSelectionIllustration: ImageView,
    val indicatorSelectionRadioButton: RadioButton,
    val indicatorSelectionArrowNextButton: View,
    val indicatorSelectionLockIconV1: View,
    val indicatorSelectionLockIconV2: View,
    val indicatorParamsDescription: TextView,
    val indicatorShowDetails: TextView,
    val indicatorShowDetailsBtn: Button,
    val btnSpacer: View,
    val indicatorEditBtn: Button,
) : ViewBinding {
    /**
     * The card is the root, returned typed as View.
     */
    override fun getRoot(): View = card

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IndicatorSelectionBinding {
            // Throws ClassCastException if the layout's root is not a MaterialCardView. Inflating
            // without attaching keeps the return value as the card instead of the parent.
            val root = inflater.inflate(R.layout.indicator_selection_card, parent, false) as MaterialCardView
            // Added only after inflation, so a null parent leaves the card unattached.
            if (attachToParent) parent?.addView(root)
            // Ids must stay in the constructor's parameter order, because views of the same type
            // could be swapped without a compile error. A missing id throws here.
            return IndicatorSelectionBinding(
                root, root.findViewById(R.id.ai_background), root.findViewById(R.id.title_text), root.findViewById(R.id.description_text),
                root.findViewById(R.id.indicator_selection_illustration), root.findViewById(R.id.indicator_selection_radio_button),
                root.findViewById(R.id.indicator_selection_arrow_next_button), root.findViewById(R.id.indicator_selection_lock_icon_v1),
                root.findViewById(R.id.indicator_selection_lock_icon_v2), root.findViewById(R.id.indicator_params_description),
                root.findViewById(R.id.indicator_show_details), root.findViewById(R.id.indicator_show_details_btn),
                root.findViewById(R.id.btn_spacer), root.findViewById(R.id.indicator_edit_btn),
            )
        }
    }
}
