package unnamed

/** An asset as the selection sheet's rows and clicks carry it. */
typealias TradingAsset = PlatformAssetHolder
