/*
 * Inflates the vertical-buttons dialog layout and looks up its title, subtitle, icon and buttons
 * once. Callers then read them as properties instead of searching the view tree again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.qexpress.tool.R

/** The views of layout fragment_default_dialog_buttons_vertical. */
class FragmentDefaultDialogButtonsVerticalBinding(
    private val rootView: View,
    val title: TextView,
    val subtitle: TextView,
    val icon: ImageView,
    val passiveBtn: Button,
    val activeBtnLayout: View,
    val activeBtn: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDefaultDialogButtonsVerticalBinding {
            // Inflating with attachToParent false still takes layout params from parent when one
            // is given; the root is attached separately below.
            val root = inflater.inflate(R.layout.fragment_default_dialog_buttons_vertical, parent, false)
            // With a null parent, the root stays detached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // Every id must exist in the layout; a missing one puts null into a non-null parameter
            // and throws.
            return FragmentDefaultDialogButtonsVerticalBinding(
                root,
                root.findViewById(R.id.dialog_title),
                root.findViewById(R.id.dialog_subtitle),
                root.findViewById(R.id.dialog_icon),
                root.findViewById(R.id.dialog_passive_btn),
                root.findViewById(R.id.dialog_active_btn_layout),
                root.findViewById(R.id.dialog_active_btn),
            )
        }
    }
}
