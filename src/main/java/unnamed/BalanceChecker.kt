package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult

/** The money management: the amount of the next bet after a result, the current and the least one. */
internal interface BalanceChecker {
    /** The next amount after [result], with the asset's payout as a fraction ([percentage]). */
    fun run(result: BetResult, percentage: Double): Int

    fun updateBalance(amount: Int)

    fun getBalance(accountMode: AccountMode?): Int

    fun getMinBetAmount(accountMode: AccountMode?): Double
}
