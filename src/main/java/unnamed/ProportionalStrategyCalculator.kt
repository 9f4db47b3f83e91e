package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult
import kotlin.math.ceil

/**
 * Proportional: after a loss the next bet grows by the default amount over the payout, so a win
 * brings back the default amount lost; a win starts again.
 */
internal class ProportionalStrategyCalculator(
    override val startAmount: Int,
    private val defaultAmount: Int,
    private val percent: Double,
    private val balanceUpdater: BalanceUpdater,
) : StrategyCalculator {
    override fun nextAmount(current: Int, result: BetResult, percentage: Double): Int = when (result) {
        is BetResult.Loose -> current + ceil(defaultAmount * 100 / percent).toInt()
        is BetResult.Win -> startAmount
        else -> current
    }
}
