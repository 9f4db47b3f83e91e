package unnamed

/** Gives the direction of the next bet. */
interface TradeStrategy {
    typealias Binary = BetStep

    suspend fun resolve(context: TradeContext): Binary
}
