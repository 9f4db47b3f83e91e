/*
 * Handles a click on an asset row. Locked items do nothing. Otherwise it may report a
 * session-start event, selects the asset for polling, then tells the callback.
 */
package unnamed

internal suspend fun TradingAssetsModerationBottomSheetViewModelBase.onAssetClick(viewModel: BetRequestSource) =
    when (viewModel.isLocked) {
        true -> Unit

        false -> {
            // The event is reported only while the experiment is enabled, and always before
            // selection.
            if (tradingAmplitudeEventsLocalExperiment.isEnabled()) {
                reporter.report(
                    PlatformAppAction.SESSION_START,
                    AssetEventParams(viewModel.asset.id)
                )
            }
            assetPollingUseCase.selectAsset(viewModel)
            tradingAssetCallback.onAssetSelected()
        }
    }
