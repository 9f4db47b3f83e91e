/*
 * Wraps the inflated activation action button layout as a screen binding that exposes its root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qexpress.tool.R

/** The view of layout activation_action_button_part: the activation's action button. */
class ActivationActionButtonPartBinding(private val rootView: View) : ScreenBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates without attaching and adds the root to parent only when asked, so the binding
         * wraps the layout's own root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ActivationActionButtonPartBinding(inflater.inflate(R.layout.activation_action_button_part, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
