package unnamed

import androidx.lifecycle.ViewModel

/** The Robot screen's asset choice: what runs after a trading asset was clicked. */
open class RobotAssetSelectionViewModelBase(val interactor: TradingAssetClickInteractor) : ViewModel() {
    companion object {
        /** The asset as the choice shows it (its icon, name and group); none without an asset. */
        @JvmStatic
        suspend fun assetModelOf(viewModel: RobotAssetSelectionViewModelBase, asset: BetRequestSource?): AssetState? =
            asset?.let { AssetState(null, it.icon, it.assetName, it.asset.assetGroup.name) }
    }
}
