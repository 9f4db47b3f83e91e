/*
 * Feeds ViewPager2 a fixed number of onboarding pages hosted by the stub fragment, each built from
 * its position and the shared factory.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(stubOnboardingFragment: StubOnboardingFragment, private val itemCount: Int, val viewModelFactory: ViewModelFactory) :
    FragmentStateAdapter(stubOnboardingFragment) {
    override fun createFragment(position: Int): Fragment {
        return OnboardingItemFragment(position,viewModelFactory)
    }
    override fun getItemCount() = itemCount
}
