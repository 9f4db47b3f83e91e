package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult

/**
 * The money management of a strategy: keeps the current amount and takes the next one from its
 * [strategyCalculator], which is set after both are built.
 */
internal class BalanceUpdaterImpl : BalanceUpdater, BalanceChecker {
    lateinit var strategyCalculator: StrategyCalculator

    private var amount: Int? = null

    override fun run(result: BetResult, percentage: Double): Int =
        strategyCalculator.nextAmount(getBalance(null), result, percentage)

    override fun updateBalance(amount: Int) {
        this.amount = amount
    }

    override fun getBalance(accountMode: AccountMode?): Int = amount ?: strategyCalculator.startAmount

    override fun getMinBetAmount(accountMode: AccountMode?): Double = strategyCalculator.startAmount.toDouble()
}
