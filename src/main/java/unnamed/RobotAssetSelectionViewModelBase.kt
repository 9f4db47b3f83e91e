package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/** The Robot screen's asset choice: what runs after a trading asset was clicked, and what the asset part shows. */
open class RobotAssetSelectionViewModelBase(
    val interactor: TradingAssetClickInteractor,
    asset: Flow<BetRequestSource?> = emptyFlow(),
    payout: suspend (BetRequestSource) -> Int = { 0 },
    icon: AssetIcon = AssetIcon(""),
) : ActionTarget() {
    /** The asset history kept loaded while the part shows (nothing to load yet). */
    val betHistory: Flow<Unit> = emptyFlow()

    /** True while the asset loads. */
    val progress = MutableStateFlow(false)

    /** The robot's asset with its payout for the chosen duration; loading until there is one. */
    val states: Flow<AssetSelectionViewState> = asset.map { source ->
        source?.let {
            val id = (it.asset as? PlatformAssetImpl)?.assetId ?: 0
            AssetSelectionViewState.Value(AssetPropertyModel(id, it.assetName, icon, 0), "${payout(it)}%")
        } ?: AssetSelectionViewState.Loading
    }

    companion object {
        /** The asset as the choice shows it (its icon, name and group); none without an asset. */
        @JvmStatic
        suspend fun assetModelOf(viewModel: RobotAssetSelectionViewModelBase, asset: BetRequestSource?): AssetState? =
            asset?.let { AssetState(null, it.icon, it.assetName, it.asset.assetGroup.name) }
    }
}
