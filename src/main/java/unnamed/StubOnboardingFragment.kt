/*
 * Drives a pager of stub onboarding pages with a single next button; the page count from
 * OnboardingViewModel.stubItems sizes both the adapter and the last-page check.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/**
 * The stub mode's onboarding: its pages in a pager; next moves on, and on the last page stores
 * that the onboarding is passed and goes on with the launch ([onPassed]).
 */
class StubOnboardingFragment(
    private val viewModelFactory: ViewModelFactory,
    private val onboardingPassedPreference: OnboardingPassedPreference,
    private val onPassed: () -> Unit,
) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.stub_onboarding_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.stubOnboardingPager)
        val itemCount = OnboardingViewModel.stubItems.size
        pager.adapter = OnboardingPagerAdapter(this, itemCount, viewModelFactory)
        view.findViewById<Button>(R.id.stubOnboardingNextButton).setOnClickListener {
            // With three pages, taps on positions 0 and 1 scroll to the next page and a tap on
            // position 2 finishes; with no pages, the first tap finishes.
            if (pager.currentItem < itemCount - 1) {
                pager.setCurrentItem(pager.currentItem + 1, true)
            } else {
                lifecycleScope.launch {
                    // onPassed runs only after the saving call returns, so the passed flag is
                    // stored before the launch goes on.
                    onboardingPassedPreference.savePersistent { true }
                    onPassed()
                }
            }
        }
    }
}
