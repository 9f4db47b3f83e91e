package unnamed

/** What the direction of a bet is chosen from: the asset, the bet's duration and its expiry family. */
data class TradeContext(
    val asset: BetRequestSource,
    val time: Long,
    val isUpTrend: Boolean,
)
