/*
 * Holds the tutorial layout's root and the five child views the screen uses, each found once by id
 * at inflation so later code needs no further lookups.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.qexpress.tool.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** The tutorial screen (layout fragment_tutorial). */
class FragmentTutorialBinding(
    private val rootView: View,
    val tutorialPager: ViewPager2,
    val tutorialDotsIndicator: DotsIndicator,
    val tutorialBackButton: View,
    val tutorialSkipButton: View,
    val nextOnBoardingScreenButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The view is always inflated detached; attachToParent only adds it afterwards, and a null
         * parent leaves it unattached whatever the flag says.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTutorialBinding {
            val view = inflater.inflate(R.layout.fragment_tutorial, parent, false)
            if (attachToParent) parent?.addView(view)
            // Each lookup searches only the inflated view; an id missing from the layout makes
            // findViewById return null, which the non-null constructor parameters reject.
            return FragmentTutorialBinding(
                view,
                view.findViewById(R.id.tutorialPager),
                view.findViewById(R.id.tutorialDotsIndicator),
                view.findViewById(R.id.tutorialBackButton),
                view.findViewById(R.id.tutorialSkipButton),
                view.findViewById(R.id.nextOnBoardingScreenButton),
            )
        }
    }
}
