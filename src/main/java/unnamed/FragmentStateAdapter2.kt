package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a sheet with tabs, one fragment per tab. */
abstract class FragmentStateAdapter2(fragment: Fragment) : FragmentStateAdapter(fragment)
