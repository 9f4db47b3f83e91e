package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A screen's asset choice: the assets offered and the selection of one. */
interface AssetSelectionViewModel {
    val assets: StateFlow<List<BetRequestSource>>

    fun selectAsset(asset: BetRequestSource)
}
