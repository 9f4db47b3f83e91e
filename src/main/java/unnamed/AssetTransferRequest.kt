package unnamed

/** Запрос по активу: имя актива и метка времени; requestId принимается, но не сохраняется. */
class AssetTransferRequest(
    override val direction: BetContext.BetStep,
    override val amount: Int,
    override val last: Boolean,
    override val assetName: String,
    val timestamp: Long,
    requestId: String,
) : BetContext {

}
