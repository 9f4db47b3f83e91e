/*
 * Holds the views of one tutorial page: the inflated root plus an animation view and two text
 * views, looked up by id once at inflate time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.qexpress.tool.R

/** One tutorial page (layout tutorial_page). */
class TutorialPageBinding(
    private val rootView: View,
    val tutorialImage: LottieAnimationView,
    val tutorialTitle: TextView,
    val tutorialSubtitle: TextView,
) : ViewBinding {
    /**
     * The binding's root is the inflated page layout itself.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each of the three ids must exist in the tutorial_page layout, since the constructor
         * takes non-null views.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TutorialPageBinding {
            // Inflates without attaching, so that adding the view to the parent is decided only by
            // the next line.
            val view = inflater.inflate(R.layout.tutorial_page, parent, false)
            // With attachToParent true but no parent, the view is left unattached.
            if (attachToParent) parent?.addView(view)
            return TutorialPageBinding(
                view, view.findViewById(R.id.tutorialImage), view.findViewById(R.id.tutorialTitle), view.findViewById(R.id.tutorialSubtitle),
            )
        }
    }
}
