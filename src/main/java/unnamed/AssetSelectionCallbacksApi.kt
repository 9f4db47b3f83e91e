package unnamed

/** What a screen that shows the asset does when its asset is clicked. */
interface AssetSelectionCallbacksApi {
    suspend fun onAssetsClicked()
}
