/*
 * Inflates layout dialog_with_edittext and exposes its title, subtitle, icon, the passive and
 * active buttons, the text field and the disclaimer separator through one binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.qexpress.tool.R

/** The views of layout dialog_with_edittext. */
class DialogWithEdittextBinding(
    private val rootView: View,
    val title: TextView,
    val subtitle: TextView,
    val icon: ImageView,
    val passiveBtn: Button,
    val activeBtn: Button,
    val edittext: EditText,
    val disclaimerSeparator: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * A second name for the edittext field, so both spellings reach the same view.
     */
    val editText: EditText get() = edittext

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogWithEdittextBinding {
            // Inflating with attachToRoot false returns the layout's own root rather than the
            // parent, so the lookups below find the dialog's views.
            val root = inflater.inflate(R.layout.dialog_with_edittext, parent, false)
            // The root is attached only when asked and a parent exists. A null parent leaves it
            // detached.
            if (attachToParent) parent?.addView(root)
            return DialogWithEdittextBinding(
                root,
                root.findViewById(R.id.dialog_title),
                root.findViewById(R.id.dialog_subtitle),
                root.findViewById(R.id.dialog_icon),
                root.findViewById(R.id.dialog_passive_btn),
                root.findViewById(R.id.dialog_active_btn),
                root.findViewById(R.id.dialog_edittext),
                root.findViewById(R.id.dialog_disclaimer_separator),
            )
        }
    }
}
