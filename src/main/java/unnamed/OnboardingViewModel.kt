/*
 * Holds the onboarding pages the pager shows. The companion's stubItems supplies three pages, each
 * with an image and a text resource.
 */
package unnamed

import com.qexpress.tool.R

/** The onboarding pages, shared by every page of the pager (activity-scoped). */
class OnboardingViewModel(val items: List<StubOnboardingItemData>) : ActionTarget() {
    companion object {
        /**
         * The first two pages pass no style; the third asks for WithCheckboxes.
         */
        val stubItems = listOf(
            StubOnboardingItemData(R.drawable.onboarding_image_1, R.string.stub_onboarding_text_1),
            StubOnboardingItemData(R.drawable.onboarding_image_2, R.string.stub_onboarding_text_2),
            StubOnboardingItemData(R.drawable.onboarding_image_3, R.string.stub_onboarding_text_3, OnboardingStyle.WithCheckboxes),
        )
    }
}
