package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The robot's chosen asset as it changes ([subscribeToAssets]); the bet duration follows the
 * expiry modes the asset pays in.
 */
class ObserveCurrentAssetUseCaseBase(
    val assetRepository: TradingCurrentAsset,
    val timeSelections: TimeSelectionsProvider,
) {
    val currentAsset = MutableStateFlow<BetRequestSource?>(null)
}
