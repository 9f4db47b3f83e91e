/*
 * Looks up the investment card's icon and four texts once, at construction, from a root that is
 * already inflated; it inflates nothing, so root must come from a layout with these ids.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qexpress.tool.R

/** The views of the robot's investment card (layout `robot_investment_part`). */
class RobotInvestmentBinding(val root: View) {
    val investmentAssetIcon: ImageView = root.findViewById(R.id.investment_asset_icon)
    val amountText: TextView = root.findViewById(R.id.investment_amount_text)
    val currencySymbolText: TextView = root.findViewById(R.id.investment_currency_symbol_text)
    val summaryText: TextView = root.findViewById(R.id.investment_summary_text)
    val balanceText: TextView = root.findViewById(R.id.investment_balance_text)
}
