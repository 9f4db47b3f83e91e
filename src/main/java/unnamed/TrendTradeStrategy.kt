package unnamed

/** Bets with the trend: up on an upward trend, down otherwise. */
class TrendTradeStrategy : TradeStrategy {
    override suspend fun resolve(context: TradeContext): TradeStrategy.Binary =
        if (context.isUpTrend) BetStep.CALL_UP else BetStep.PUT_DOWN
}
