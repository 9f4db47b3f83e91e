package unnamed

/** The asset selection sheet under its collector's name. */
internal typealias TradingAssetsModerationBottomSheetDialogFragment = BaseTradingAssetsController
