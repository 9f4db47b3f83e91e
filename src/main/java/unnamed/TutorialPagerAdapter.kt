package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The tutorial's pages, one [TutorialPageFragment] per item of [items]. */
class TutorialPagerAdapter(
    tutorialFragment: TutorialFragment,
    val items: List<FilterItem>,
) : FragmentStateAdapter(tutorialFragment) {
    override fun createFragment(position: Int): Fragment = TutorialPageFragment(position, this)

    override fun getItemCount() = items.size
}
