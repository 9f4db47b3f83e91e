package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** A screen keyed by its fragment's class name, whose fragment [fragmentFactory] gives. */
abstract class FragmentKeyBase(
    val fragmentClass: String,
    val fragmentFactory: FragmentCreator
) : FragmentScreen {
    override val screenKey: String get() = fragmentClass

    override fun createFragment(factory: FragmentFactory): Fragment = fragmentFactory.create(factory)
}
