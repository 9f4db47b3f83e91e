package unnamed

import android.view.View
import android.widget.TextView
import com.qexpress.tool.R

/** One row of the deal confirmation (layout bet_confirm_row): its title, value and divider. */
class BetConfirmRowBinding(val root: View) {
    val titleView: TextView = root.findViewById(R.id.bet_confirm_row_title)
    val valueView: TextView = root.findViewById(R.id.bet_confirm_row_value)
    val divider: View = root.findViewById(R.id.bet_confirm_row_divider)
}
