package unnamed

import androidx.fragment.app.Fragment

/** A screen hosting others (the full stories' back presses go through its activity). */
abstract class HostFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    /** Set while the screen is being left for the launch screen. */
    var isClearing = false

    /** Leaves for the launch screen; the start shows it (and the sign-in) once the session is gone. */
    open fun showSplashScreen(args: Any?) {}
}
