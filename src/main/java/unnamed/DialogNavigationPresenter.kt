/*
 * Opens the first screen by sending the router back to the root screen, then moving on to the
 * start screen.
 */
package unnamed

class DialogNavigationPresenter(
    override val router: AppRouter,

    val dialogScreensProvider: DialogScreensProvider,
    val screensProvider: ScreensProvider,
) : BaseNavigator(router), InitialNavigator {


    override fun  openInitialScreen() {
        screensProvider.rootScreen().let { navigationState ->
            router.execute(BackTo(navigationState))
            router.goTo(screensProvider.startScreen(), false)
        }
    }


}
