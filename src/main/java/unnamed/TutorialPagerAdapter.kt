package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The tutorial's pages, one [TutorialPageFragment] per item. */
class TutorialPagerAdapter(
    tutorialFragment: TutorialFragment,
    private val itemCount: Int,
    private val viewModelFactory: ViewModelFactory,
) : FragmentStateAdapter(tutorialFragment) {
    override fun createFragment(position: Int): Fragment = TutorialPageFragment(position, viewModelFactory)

    override fun getItemCount() = itemCount
}
