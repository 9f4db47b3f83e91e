package unnamed

/** Opens the app's first screen. */
interface InitialNavigator {
    fun openInitialScreen()
}
