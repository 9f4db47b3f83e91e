package unnamed

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.qexpress.tool.R

/** One row of the Account tab's settings part: its frame and its text with the icons. */
class AccountSettingsButtonBinding(private val rootView: View, val text: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = AccountSettingsButtonBinding(view, view.findViewById(R.id.account_settings_button_text))
    }
}
