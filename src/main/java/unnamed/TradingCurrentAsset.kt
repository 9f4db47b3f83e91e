package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The robot's assets: the chosen one, the best one, and the ones offered. */
class TradingCurrentAsset {
    val currentAsset = MutableStateFlow<BetRequestSource?>(null)
    val bestAsset = MutableStateFlow<BetRequestSource?>(null)
    val selectedAsset get() = currentAsset
    val assets get() = currentAsset
    val selectedDuration get() = bestAsset
    val availableAssets get() = bestAsset
}
