/*
 * Holds the trading options part's ScrollView root and seven of its views. inflate looks them all
 * up once and passes them to the constructor, which takes them ready-made and searches for nothing
 * itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.qexpress.tool.R

/** The views of layout robot_fragment_trading_options: the first deal's amount and the deals' duration. */
class RobotFragmentTradingOptionsBinding(
    private val rootView: ScrollView,
    val tradingHelpIcon: View,
    val amountValueContainer: View,
    val amountValueEditText: EditText,
    val amountCurrencySign: TextView,
    val timeValueContainer: View,
    val timeTitle: TextView,
    val timeValue: TextView,
) : ScreenBinding {
    override fun getRoot(): ScrollView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RobotFragmentTradingOptionsBinding {
            // The layout root must be a ScrollView, or the cast throws; inflating unattached
            // returns the root itself.
            val root = inflater.inflate(R.layout.robot_fragment_trading_options, parent, false) as ScrollView
            // With a null parent the view is simply not added, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // The lookups must follow the constructor's parameter order, since several share a
            // type and would be swapped silently.
            return RobotFragmentTradingOptionsBinding(
                root, root.findViewById(R.id.trading_help_icon), root.findViewById(R.id.amount_value_container),
                root.findViewById(R.id.amount_value_edit_text), root.findViewById(R.id.amount_currency_sign),
                root.findViewById(R.id.time_value_container), root.findViewById(R.id.time_title), root.findViewById(R.id.time_value),
            )
        }
    }
}
