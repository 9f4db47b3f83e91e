package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetResult
import kotlin.math.max
import kotlin.math.min

// Members used here are declared in the other parts of the Trader class:
//   suspend fun balanceFlow(): Double
//   suspend fun betDealer(): DealerState
//   suspend fun fetchAsset(stepIndex: Int, step: BetContext.BetStep): T
//   suspend fun getPercentsNumber(): Int
abstract class Trader<T : BetContext>(
    val delayHandler: DelayHandler,
    val percentsProvider: TraderAssetsProvider,
    val responsesProvider: ResponsesProvider,
    val factory: BetExecutorFactory<T>,
    val balanceFormatter: BalanceFormatter,
    val activityStateProvider: ActivityStateProvider,
    val currencyConverter: CurrencyConverter,
    val chartInfoResolver: ChartInfoResolver,
    val timerProvider: TimerProvider,
    val dispatchersProvider: TraderDispatchersProvider,
    val tradingAssetsProvider: TradingAssetsProvider,
    val timeSelectionsProvider: TimeSelectionsProvider,
    val assetProvider: TraderAmountProvider,
    val winRateProvider: TraderWinRateProvider,
    val tradingLimits: TradingLimits,
    val requestProvider: TraderRequestProvider,
    val payoutStatsProvider: PayoutStatsProvider,
    val betResponseProvider: BetResponseProvider,
    var balanceChecker: BalanceChecker,
) {

    companion object {

        // Retries the current step, or derives the next step and a bet amount clamped between
        // the trading limits and the balance, then fetches the asset for them.
        @JvmStatic
        suspend fun <T : BetContext> Trader<T>.placeBet(
            containsError: BetResult,
            betContext: BetContext,
            checkIfAmountChangedAndPlaceBet: BetAction,
        ): T {
            // A retry repeats the current step and index as they are, without reading the bet
            // response or updating balanceChecker.
            if (containsError == BetResult.Retry) return fetchAsset(betContext.stepIndex(), betContext.step())

            // The cast throws ClassCastException if the first value is not a BetRequestSource.
            val betResponse = betResponseProvider.firstValue() as BetRequestSource

            val params = DirectionCalculatorParams(
                betResponse,
                betDealer().serverTime,
                containsError,
                betContext.step(),
                betDealer().isBinary,
            )
            val nextBetStep = checkIfAmountChangedAndPlaceBet.run(params) as BetContext.BetStep
            val newBalance = balanceChecker.run(containsError, toPercentage(getPercentsNumber()))
            val minAmount = tradingLimits.minAmount(null).toInt()
            // toInt truncates toward zero, so a balance of 12.9 counts as 12. The limits are
            // truncated the same way.
            val balance = balanceFlow().toInt()
            val maxAmount = tradingLimits.maxAmount(null).toInt()
            // The lower bound is applied last, so minAmount wins even when the balance or
            // maxAmount is smaller. With min 1, max 5000, balance 300 and newBalance 450, the
            // amount is 300. With a balance of 0 it is 1.
            val amount = max(minAmount, min(balance, min(maxAmount, newBalance)))
            // The clamped amount is stored, not the raw newBalance.
            balanceChecker.updateBalance(amount)
            return fetchAsset(amount, nextBetStep)
        }

    }
}
