package unnamed

/** A bet while it runs: open and close time in ms, asset, currency, kind, asset name and price. */
data class OpenedBet(
    val openTime: Long,
    val closeTime: Long,
    val assetId: String,
    val currency: String,
    val kind: AssetCallAction.Kind?,
    val asset: String,
    val price: Double,
)
