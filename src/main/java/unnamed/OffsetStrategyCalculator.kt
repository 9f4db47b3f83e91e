package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult

/** Offset: after a loss the next bet is the default amount higher; a win starts again. */
internal class OffsetStrategyCalculator(
    override val startAmount: Int,
    private val defaultAmount: Int,
    private val percent: Double,
    private val balanceUpdater: BalanceUpdater,
) : StrategyCalculator {
    override fun nextAmount(current: Int, result: BetResult, percentage: Double): Int = when (result) {
        is BetResult.Loose -> current + defaultAmount
        is BetResult.Win -> startAmount
        else -> current
    }
}
