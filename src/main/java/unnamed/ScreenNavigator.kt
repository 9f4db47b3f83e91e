/*
 * Routes to screens. showAlertDialog pushes the alert dialog screen. openScreen writes the screen
 * name to a shared config store, then resets the router and opens the chat screen.
 */
package unnamed

class ScreenNavigator(
    private val dialogScreens: DialogScreensProvider,
    private val routerApi: RouterApi,
    private val screensProvider: ServiceContainer,
    private val screenToChatTransitionProvider: ConfigHolder,
) : ScreenNavigatorApi {
    override fun showAlertDialog() {
        val dialog = dialogScreens.alertDialogScreen()
        routerApi.navigateTo(dialog, false)
    }

    override fun openScreen(
        screenName: String,
    ) {
        // Remember the screen to return to, then restart navigation at the chat screen
        screenToChatTransitionProvider.store.value = screenName
        routerApi.reset()
        routerApi.navigateTo(screensProvider.chatScreen(), false)
    }
}
