/*
 * Turns a bound view model into a one-argument asset click callback that forwards each click from
 * a coroutine in that model's scope.
 */
package unnamed

import kotlinx.coroutines.launch

class AssetClickAdapter(viewModel: TradingAssetsViewModelApi) :
    FunctionReferenceImpl(
        1,
        viewModel,
        TradingAssetsModerationViewModel::class.java,
        "onAssetClick",
        "onAssetClick(Lcom/api/feature/trading/models/TradingAsset;)V"
    ),
    Function1<TradingAsset, Unit> {

    override fun invoke(p0: TradingAsset) {
        val viewModel = this.receiver as TradingAssetsModerationViewModel
        AppConfigUtils.run { viewModel.getViewModelScope() }.launch {
            val asset = p0
            // Checked inside the launched coroutine; when off, the click is dropped.
            if (viewModel.isMoveFeatureEnabled) {
                viewModel.onAssetClick(asset)
            }
        }
    }

}
