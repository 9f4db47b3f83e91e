package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult
import kotlin.math.ceil

/**
 * Geometric: after a loss the next bet is the lost one plus what brings it back at the payout,
 * so a win recovers the losses; a win starts again.
 */
internal class GeometricStrategyCalculator(
    override val startAmount: Int,
    private val defaultAmount: Int,
    private val percent: Double,
    private val balanceUpdater: BalanceUpdater,
) : StrategyCalculator {
    override fun nextAmount(current: Int, result: BetResult, percentage: Double): Int = when (result) {
        is BetResult.Loose -> ceil(current * (1 + 100 / percent)).toInt()
        is BetResult.Win -> startAmount
        else -> current
    }
}
