package unnamed

/** Opens a screen of the main container. */
interface Router {
    fun navigateTo(navigationTab: FragmentKey, options: NavOptions? = null)

    /** Opens [screen]; one that keeps the container (a dialog) opens over the current screen. */
    fun navigateTo(screen: FragmentKey, clearContainer: Boolean)

    /** Closes the current screen. */
    fun navigateBack()

    /** [navigateTo] under the name `ScreenNavigator2` uses. */
    fun navigate(screen: FragmentKey, clearContainer: Boolean) = navigateTo(screen, clearContainer)

    /** Opens the tab of [screen] (a top-level screen, so it becomes the new root). */
    fun setSelectedTab(screen: FragmentKey, clearContainer: Boolean) = navigateTo(screen, null as NavOptions?)

    /** Leaves the current step (a screen opened to choose something) for the screen after it. */
    fun navigateNext()
}
