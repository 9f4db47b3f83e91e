package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.qexpress.tool.R

/** The one-click deals panel of the deal confirmation: its title, description and switch. */
class BetConfirmSwitchBinding(val root: View) {
    val titleView: TextView = root.findViewById(R.id.bet_confirm_panel_title)
    val descriptionView: TextView = root.findViewById(R.id.bet_confirm_panel_description)
    val switchView: SwitchCompat = root.findViewById(R.id.bet_confirm_panel_switch)
}
