/*
 * Handles the asset-selection deeplink action, which carries no payload, by calling the callbacks'
 * asset-selection navigation.
 */
package unnamed

class AssetSelectionDeeplinkHandler(
    val deeplinkManagerCallbacks: DeeplinkManagerCallbacks
) : DeeplinkHandler<Unit> {

    override fun handle(data: Unit) {
        deeplinkManagerCallbacks.navigateToAssetSelection()
    }

    override val key: DeeplinkAction = DeeplinkAction.NAVIGATE_TO_ASSET_SELECTION
}
