/*
 * Inflates layout dialog_rotated and exposes its title, subtitle, icon, confirm and cancel views
 * through one binding. Callers get the same view tree whether or not it is attached to a parent.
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

/** The views of layout dialog_rotated. */
class DialogRotatedBinding(
    private val rootView: View,
    val title: TextView,
    val subtitle: TextView,
    val icon: ImageView,
    val confirmButton: Button,
    val cancelButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRotatedBinding {
            // Inflating with attachToRoot false returns the layout's own root rather than the
            // parent, so the lookups below search only the dialog's views.
            val root = inflater.inflate(R.layout.dialog_rotated, parent, false)
            // With a null parent this step does nothing, and the root stays detached.
            if (attachToParent) parent?.addView(root)
            return DialogRotatedBinding(
                root,
                root.findViewById(R.id.dialog_title),
                root.findViewById(R.id.dialog_subtitle),
                root.findViewById(R.id.dialog_icon),
                root.findViewById(R.id.dialog_confirm_button),
                root.findViewById(R.id.dialog_cancel_button),
            )
        }
    }
}
