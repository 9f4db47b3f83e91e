/*
 * Shows one onboarding page. It reads the item at itemIndex from OnboardingViewModel, sets that
 * item's text, and fades in its image. It shows the spacer and the bottom info container only when
 * the item style is WithCheckboxes. The view model is scoped to the host activity, so fragments in
 * the same activity share one instance.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.activityViewModels

import com.qexpress.tool.R

class OnboardingItemFragment(val itemIndex: Int, val viewModelFactory: ViewModelFactory) :
    BaseFragment2<OnboardingViewModel, StubOnboardingPagerItemBinding>()
{
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StubOnboardingPagerItemBinding =
        StubOnboardingPagerItemBinding::inflate

    /**
     * The factory is used only when the activity has no OnboardingViewModel yet.
     */
    override fun viewModelLazy(): Lazy<OnboardingViewModel> =
        activityViewModels<OnboardingViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(loadingStateCopy()) {
            // Needs actionTarget to be set and itemIndex to be within items; otherwise this line
            // throws.
            val item = actionTarget!!.items[itemIndex]
            stubOnboardingItemTextView.text = getString(item.textRes)

            with(stubOnboardingItemImageView) {
                val animation = AnimationUtils.loadAnimation(
                    context, R.anim.img_fade_in
                )
                startAnimation(animation)
                setImageDrawable(ColorResolver.getDrawable(context, item.imageRes))
            }

            stubOnboardingItemViewSpacer.visibility =
                if (item.style == OnboardingItemStyle.WithCheckboxes) View.VISIBLE else View.GONE
            stubOnboardingItemBottomInfoContainer.visibility =
                if (item.style == OnboardingItemStyle.WithCheckboxes) View.VISIBLE else View.GONE
        }
    }
}
