/*
 * Holds the main screen's views as a ViewBinding: the bottom navigation, the lock view with
 * progress, and the main container. getRoot returns the ConstraintLayout root.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

class ActivityMainBinding(
    private val rootView: ConstraintLayout,
    val bottomNavigation: BottomNavigationView,
    val lockViewWithProgress: LockViewBinding,
    val mainContainer: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
