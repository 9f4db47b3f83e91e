package unnamed

/** The asset sheet under the name its list's collector uses. */
internal typealias TradingAssetsBottomSheetDialogFragment = BaseTradingAssetsController
