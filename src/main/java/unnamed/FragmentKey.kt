package unnamed

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A screen shown in the main container; top-level screens are the bottom navigation's tabs. Each
 * screen has its own key class, and the bottom navigation tells screens apart by that class.
 */
abstract class FragmentKey(val isTopLevel: Boolean) : FragmentScreen {
    override val screenKey: String get() = javaClass.name

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = screenKey
}
