/*
 * Routes the account-activation deeplink action to the callbacks' activateAccount, ignoring its
 * Unit result.
 */
package unnamed

internal class AccountActivationDeeplinkHandler(
    private val deeplinkManagerCallbacks: DeeplinkManagerCallbacks
) : DeeplinkHandler<Unit> {

    override val key: DeeplinkAction = DeeplinkAction.NAVIGATE_TO_ACCOUNT_ACTIVATION

    override fun handle(result: Unit) {
        deeplinkManagerCallbacks.activateAccount()
    }
}
