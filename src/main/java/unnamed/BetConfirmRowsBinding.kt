package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.qexpress.tool.R

/** The deal confirmation as the first commit draws it (layout bet_confirm_rows): a picture, a message, four rows, the confirm button and the one-click panel. */
class BetConfirmRowsBinding(val root: View) {
    val titleImage: ImageView = root.findViewById(R.id.bet_confirm_title_image)
    val messageView: TextView = root.findViewById(R.id.bet_confirm_message)
    val headerRow = BetConfirmRowBinding(root.findViewById(R.id.bet_confirm_header_row))
    val detailRow = BetConfirmRowBinding(root.findViewById(R.id.bet_confirm_detail_row))
    val footerRow = BetConfirmRowBinding(root.findViewById(R.id.bet_confirm_footer_row))
    val subtitleRow = BetConfirmRowBinding(root.findViewById(R.id.bet_confirm_subtitle_row))
    val actionButton: Button = root.findViewById(R.id.bet_confirm_action_button)
    val contentPanel = BetConfirmSwitchBinding(root.findViewById(R.id.bet_confirm_content_panel))
}
