/*
 * A bet-size strategy that ignores the current amount, the result and the percentage.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult

/** Standard: every bet is the start amount. */
internal class FixedAmountStrategyCalculator(
    override val startAmount: Int,
    private val balanceUpdater: BalanceUpdater,
) : StrategyCalculator {
    /**
     * With a start amount of 10, the next bet is 10 again after any win or loss.
     */
    override fun nextAmount(current: Int, result: BetResult, percentage: Double): Int = startAmount
}
