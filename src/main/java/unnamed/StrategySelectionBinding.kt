/*
 * Holds the views of one strategy_selection_card, looked up once when it is inflated, so callers
 * set texts and icons without further lookups; the card itself is the root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.qexpress.tool.R

/** The views of layout strategy_selection_card: a strategy as the first commit's card draws it. */
class StrategySelectionBinding(
    val card: MaterialCardView,
    val description: TextView,
    val strategySelectionRiskLabel: TextView,
    val strategySelectionRiskIcon: ImageView,
    val strategySelectionIllustration: ImageView,
    val strategySelectionAtLeast: TextView,
    val radioButton: RadioButton,
    val strategySelectionLockIcon: ImageView,
    val recommendedText: TextView,
) : ViewBinding {
    override fun getRoot(): View = card

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StrategySelectionBinding {
            // Inflating with attach false returns the card itself rather than the parent, so it
            // can be cast, while the parent still supplies layout parameters.
            val root = inflater.inflate(R.layout.strategy_selection_card, parent, false) as MaterialCardView
            // If attaching is requested but there is no parent, the card stays detached.
            if (attachToParent) parent?.addView(root)
            // A view missing from the layout gives null from findViewById, which the non-null
            // constructor parameters reject with an exception here.
            return StrategySelectionBinding(
                root, root.findViewById(R.id.description), root.findViewById(R.id.strategy_selection_risk_label),
                root.findViewById(R.id.strategy_selection_risk_icon), root.findViewById(R.id.strategy_selection_illustration),
                root.findViewById(R.id.strategy_selection_at_least), root.findViewById(R.id.radio_button),
                root.findViewById(R.id.strategy_selection_lock_icon), root.findViewById(R.id.recommended_text),
            )
        }
    }
}
