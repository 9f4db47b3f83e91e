package unnamed

/** Where the deep-link handlers lead: the app's navigation implements these. */
interface DeeplinkManagerCallbacks {
    fun onNavigateToDeposit()

    fun activateAccount()

    fun navigateToAssetSelection()
}
