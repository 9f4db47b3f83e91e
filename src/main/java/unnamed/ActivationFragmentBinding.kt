/*
 * Inflates the activation screen's layout and binds its toolbar and the four frames that host the
 * screen's parts. Each view is looked up by its id under the inflated root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.api.resources.CenteredToolbar
import com.qexpress.tool.R

/** The views of layout activation_fragment: the toolbar and the containers of the screen's parts. */
class ActivationFragmentBinding(
    private val rootView: View,
    val fragmentChangeLanguageToolbar: CenteredToolbar,
    val topStepsContainer: FrameLayout,
    val bigStoriesContainer: FrameLayout,
    val stepDescriptionContainer: FrameLayout,
    val actionButtonContainer: FrameLayout,
) : ScreenBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivationFragmentBinding {
            // Passing false keeps the layout's own root as the returned view. That root is then
            // added to parent by hand when attachToParent is set, and with a null parent nothing
            // is attached.
            val root = inflater.inflate(R.layout.activation_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return ActivationFragmentBinding(
                root, root.findViewById(R.id.fragment_change_language_toolbar), root.findViewById(R.id.top_steps_container),
                root.findViewById(R.id.big_stories_container), root.findViewById(R.id.step_description_container),
                root.findViewById(R.id.action_button_container),
            )
        }
    }
}
