package unnamed

/** Told when the user has chosen a trading asset. */
interface TradingAssetCallback {
    /** After the asset is selected; the sheet then shows it chosen (nothing more is done). */
    fun onAssetSelected() {}
}
