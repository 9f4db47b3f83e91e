package unnamed

/** The screens the app navigates to. */
interface ScreensProvider {
    /** The kept state of the screen of [className]; a provider that keeps none finds none. */
    fun findState(className: String): NavigationState2? = null

    /** Drops the kept state of the screen of [clazz]. */
    fun unregister(clazz: Class<out BaseFragment>) {}

    /** The screen the stack unwinds to; null is the current tab's root. */
    fun rootScreen(): FragmentKey? = null

    /** The screen the app starts on: the Robot tab. */
    fun startScreen(): FragmentKey = FragmentsModule.RobotScreen()

    /** The screen shown now; a provider that does not follow the screens gives the start screen. */
    fun currentState(): FragmentKey = startScreen()

    /** The sign-in screen. */
    fun getLoginScreen(): FragmentKey = FragmentsModule.SignInScreen()
}
