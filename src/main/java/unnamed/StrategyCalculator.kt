package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult

/** The amount of the next bet of a money-management strategy. */
internal interface StrategyCalculator {
    val startAmount: Int

    /** The bet after one of [current] that ended with [result]; [percentage] is the payout as a fraction. */
    fun nextAmount(current: Int, result: BetResult, percentage: Double): Int
}
