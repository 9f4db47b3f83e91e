package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.qexpress.tool.R

/** Shows the router's screens in MainActivity's container, fading from one to the next. */
class AnimatedAppNavigator(activity: FragmentActivity) : AppNavigator(activity, R.id.container) {
    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) {
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /** A screen that keeps the container is a dialog: it shows over the current screen. */
    override fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        if (screen.clearContainer) return super.commitNewFragmentScreen(screen, addToBackStack)
        (screen.createFragment(fragmentFactory) as DialogFragment).show(fragmentManager, screen.screenKey)
    }
}
