/*
 * Handles the deposit deeplink action by ignoring its Unit payload and calling the deposit
 * navigation callback.
 */
package unnamed

class DeeplinkNavigationHandler(val callbacks: DeeplinkManagerCallbacks) : DeeplinkHandler<Unit> {
    override val key: DeeplinkAction = DeeplinkAction.NAVIGATE_TO_DEPOSIT

    override fun handle(data: Unit) {
        callbacks.onNavigateToDeposit()
    }
}
