package unnamed

suspend fun TradingAssetsModerationBottomSheetViewModelBase.onAssetClick(viewModel: BetRequestSource) =
    when (viewModel.isLocked) {
        true -> Unit

        false -> {
            if (tradingAmplitudeEventsLocalExperiment.isEnabled()) {
                PlatformAppAction.SESSION_START
                AssetEventParams(viewModel.injectMembers.id())
                reporter.report()
            }
            // The asset is selected before the callback fires.
            assetsProvider.selectAsset(viewModel)
            tradingAssetCallback.onAssetSelected()
        }
    }
