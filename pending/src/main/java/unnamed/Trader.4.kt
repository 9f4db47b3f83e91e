package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class Trader<T : BetContext> {

    abstract val scope: AppData

    abstract val betDealer: BettingConfig

    abstract val timeSelections: TimeSelectionsProvider

    abstract val betRequestBuilder: MakeABetRequestBuilder<T>

    abstract val accountRepository: AccountRepository

    abstract val activityStateProvider: ActivityStateProvider

    abstract val balanceFormatter: OddsProvider

    abstract val analyticsLogger: TradingAssetsProvider

    abstract val insufficientFundsChannel: StateFlow<Unit?>

    private var currentBet: Job? = null

    private var retryDelay = 1_000L

    private var attemptCount = 0

    var resultSink: ResultSink? = null

    var currentAsset: T? = null

    abstract val labelFlow: MutableStateFlow<String>

    abstract val analytics: Analytics

    abstract val retryCountFlow: MutableStateFlow<Int>

    var enabled: Boolean = false
    abstract val cleanup: MutableStateFlow<List<BetItem>>

    abstract val balance: StateFlow<Double>

    companion object {
        suspend fun <T : BetContext> startTrading(trader: Trader<T>) {
            if(trader.sendErrorIfNotEnoughMoney()) {

                return
            }

            // currentAsset must be set before starting, because every !! here throws if it is
            // null.
            trader.labelFlow.value = trader.currentAsset!!.label()
            trader.retryCountFlow.value = trader.currentAsset!!.retryCount()
            trader.onStart()

            if (!trader.trySetupRate()) {
                return
            }

            awaitBetTime(trader)

            val r = trader.betRequestBuilder.build(
                context = trader.currentAsset!!
            )

            trader.balanceFormatter.setState(PlacementState.AUTO_PLACED)

            val betResult = trader.makeBet(r, trader.currentAsset!!)

            // A Retry result waits 1000 ms and keeps attemptCount. Any other result, including
            // null, zeroes it and places ResetState.
            if(betResult == BetResult.Retry) {
                delay(1000L)
            }else {
                trader.attemptCount = 0
                trader.placeOrder(ResetState)
            }

            val sink = trader.resultSink
            if (sink != null) {
                val value = trader.balance.value

                // Reversed so the last entry of cleanup is examined first. For example, profits
                // [-1, 2, 3] become [3, 2, -1], which gives a favorable count of 2 when all three
                // share a label.
                val list = trader.cleanup.value.reversed()

                // Deals with the same label as the first one in the list
                val filteredList = list.filter {it.label == list.firstOrNull()?.label}

                var favorableCount = 0

                // Length of the leading run of profitable deals
                for (item in filteredList) {
                    if (item.profit > 0)
                        favorableCount++
                    else
                        break
                }

                // A true result from send ends the run here, so neither the null-result reset nor
                // tryUpdateTradingState runs.
                if(sink.send(RetryStats(favorableCount, value)))
                    return
            }

            // A null result is handled only after the stats above have been sent.
            if(betResult == null)
            {
                trader.resetTradeState()
                return
            }

            trader.tryUpdateTradingState(betResult)
        }
    }
}
