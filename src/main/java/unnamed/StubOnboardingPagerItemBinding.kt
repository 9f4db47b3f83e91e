/*
 * Holds one stub onboarding page's text, image, spacer and bottom info container, looked up once
 * at inflation, with the inflated view as root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.qexpress.tool.R

/** One onboarding page (layout stub_onboarding_pager_item). */
class StubOnboardingPagerItemBinding(
    private val rootView: View,
    val stubOnboardingItemTextView: TextView,
    val stubOnboardingItemImageView: ImageView,
    val stubOnboardingItemViewSpacer: View,
    val stubOnboardingItemBottomInfoContainer: View,
) : ScreenBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StubOnboardingPagerItemBinding {
            // Inflating with attach false returns the page view itself while still taking layout
            // parameters from the parent.
            val view = inflater.inflate(R.layout.stub_onboarding_pager_item, parent, false)
            // Attaching happens only when requested and a parent exists; otherwise the view is
            // returned detached.
            if (attachToParent) parent?.addView(view)
            return StubOnboardingPagerItemBinding(
                view,
                view.findViewById(R.id.stubOnboardingItemTextView),
                view.findViewById(R.id.stubOnboardingItemImageView),
                view.findViewById(R.id.stubOnboardingItemViewSpacer),
                view.findViewById(R.id.stubOnboardingItemBottomInfoContainer),
            )
        }
    }
}
