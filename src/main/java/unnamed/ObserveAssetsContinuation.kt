/*
 * Mirrors each asset emission into currentAsset, then resets time selections and toggles them by
 * which of turbo and binary availability reports profit.
 */
package unnamed

import com.api.core.backend.repositories.assets.models.AssetTime

suspend fun ObserveCurrentAssetUseCaseBase.subscribeToAssets() {
    assetRepository.assets.collect {
        currentAsset.value = it

        // With no selected asset, the reset and toggling are skipped for this emission.
        val selectedAsset = assetRepository.selectedAsset.value ?: return@collect
        timeSelections.reset()
        val platformAsset = selectedAsset.platformAsset
        val turboAvailability = platformAsset.getAvailability(AssetTime.Turbo)
        val binaryAvailability = platformAsset.getAvailability(AssetTime.Binary)
        // When both or neither report profit, setEnabled is not called after the reset.
        if (binaryAvailability.hasProfit() && !turboAvailability.hasProfit()) {
            timeSelections.setEnabled(false)
        } else if (!binaryAvailability.hasProfit() && turboAvailability.hasProfit()) {
            timeSelections.setEnabled(true)
        }
    }
}
