package unnamed

/** Opens a screen of the main container. */
interface Router {
    fun navigateTo(navigationTab: FragmentKey, options: NavOptions? = null)
}
