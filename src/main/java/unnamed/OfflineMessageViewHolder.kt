/*
 * Sets the offline text once at construction, using the configured message resource or, when that
 * is null, a placeholder string.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.qexpress.tool.R

class OfflineMessageViewHolder(
    itemView: View,
) : BaseItemViewHolder<OfflineMessage>(itemView) {

    init {
        val textView = itemView.findViewById<TextView>(R.id.offline)
        textView.text = context.getString(
            JCRT.config.offlineMessageRes ?: R.string.offline_message_placeholder
        )
    }
}
