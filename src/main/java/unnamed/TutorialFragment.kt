/*
 * Shows an onboarding pager whose pages come from the items of a view model shared across the
 * activity. Page selections flow from the pager into currentPosition. A collector tied to the
 * view's lifecycle maps that position to whether the last page is showing, and hides the skip
 * button when it is. The buttons advance, go back or skip, and on the last page advance also
 * navigates home.
 */
package unnamed

import android.os.Bundle
import com.airbnb.lottie.LottieCompositionFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TutorialFragment(
    val viewModelFactory: ViewModelFactory
) : FormHost<ItemList, FragmentTutorialBinding>() {

    companion object {
        const val INITIAL_POSITION = 0

        val TAB_DELAY = 100.milliseconds
    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTutorialBinding> =
        FragmentTutorialBinding::inflate

    /**
     * activityViewModels scopes the model to the hosting activity, so every fragment using that
     * scope shares one ItemList built by viewModelFactory.
     */
    override val viewModelLazy: Lazy<ItemList>
        get() = activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel!!
        // For example, with three items lastIndex is 2, so positions 0 and 1 map to false and
        // position 2 maps to true.
        val isLastPage = model.currentPosition.map { position -> position == model.items.lastIndex }
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED and restarts each
            // time it returns there, so binding is not touched while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                isLastPage.collect { lastPage ->
                    binding.tutorialSkipButton.visibility = if (lastPage) View.INVISIBLE else View.VISIBLE
                }
            }
        }
        // Warm up the composition cache for every page's animation
        viewModel!!.items.map { it.animationRes }.forEach { rawRes ->
            LottieCompositionFactory.fromRawRes(requireContext(), rawRes)
        }
        initListeners()
    }

    private fun initListeners() = with(binding) {
        nextOnBoardingScreenButton.setOnClickListener {
            val pager = binding.tutorialPager
            // On the last page the button leaves the tutorial instead of trying to page past the
            // end.
            if (pager.currentItem == viewModel!!.items.lastIndex) navigateToHome() else pager.setCurrentItem(pager.currentItem + 1, true)
        }
        tutorialBackButton.setOnClickListener { binding.tutorialPager.setCurrentItem(binding.tutorialPager.currentItem - 1, true) }
        tutorialSkipButton.setOnClickListener { navigateToHome() }
        // Setting the limit to the item count keeps every page attached off screen, so no page is
        // recreated while swiping.
        tutorialPager.offscreenPageLimit = viewModel!!.items.size
        tutorialPager.adapter = TutorialPagerAdapter(this@TutorialFragment, viewModel!!.items)
        tutorialDotsIndicator.setViewPager2(tutorialPager)
        tutorialPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This feeds the selected page back into the view model, which drives the skip
                // button's visibility through isLastPage.
                viewModel!!.currentPosition.value = position
            }
        })
        (tutorialPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }
}
