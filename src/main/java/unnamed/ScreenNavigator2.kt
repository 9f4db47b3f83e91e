/*
 * Sends each navigation request to the router, taking the target from the screen or dialog
 * provider; all four calls pass false as the second argument.
 */
package unnamed

internal class ScreenNavigator2(
    private val router: Router,
    private val screensProvider: ScreensProvider,
    private val dialogScreensProvider: DialogScreensProvider
) : DialogScreenNavigator {

    override fun navigateToDialog() {
        val screen = dialogScreensProvider.dialogScreen()
        router.navigate(screen, false)
    }

    /**
     * Navigates to the screen provider's current state rather than to a dialog screen.
     */
    override fun navigateToScreen() {
        val state = screensProvider.currentState()
        router.navigate(state, false)
    }

    override fun navigateToDialogFallback() {
        val screen = dialogScreensProvider.fallbackDialogScreen()
        router.navigate(screen, false)
    }

    override fun navigateToDialogBack() {
        val screen = dialogScreensProvider.backDialogScreen()
        router.navigate(screen, false)
    }

}
