package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

/** Gives a screen the fragment instance it was made with. */
class FragmentCreator(private val fragment: Fragment) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = fragment
}
