package unnamed

/** The asset selection sheet's view model under the click's name. */
internal typealias TradingAssetsModerationBottomSheetViewModelBase = TradingAssetsModerationViewModel
