package unnamed

/** Told when the user has chosen a trading asset. */
interface TradingAssetCallback
