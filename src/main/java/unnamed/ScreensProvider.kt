package unnamed

/** The screens the app navigates to. */
interface ScreensProvider {
    /** The kept state of the screen of [className]; a provider that keeps none finds none. */
    fun findState(className: String): NavigationState2? = null

    /** Drops the kept state of the screen of [clazz]. */
    fun unregister(clazz: Class<out BaseFragment>) {}

    /** The sign-in screen. */
    fun getLoginScreen(): FragmentKey = FragmentsModule.SignInScreen()
}
