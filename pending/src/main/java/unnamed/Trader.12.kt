package unnamed

import androidx.lifecycle.Lifecycle
import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetErrorResponse
import com.api.core.backend.repositories.trading.models.common.BetResult

abstract class Trader<T : BetContext> {
    var currentBet: CancellableJob? = null
    var pendingAsset: CancellableJob? = null

    val analyticsLogger: AssetsProvider
    val timeSelectionsProvider: TimeSelectionsProvider
    val scope: AppData
    val betRequestBuilder: MakeABetRequestBuilder<T>
    val args: AccountRepository
    val activityStateProvider: ActivityStateProvider
    val analytics: Analytics
    val betsRepository: BetsRepository
    val dealsRepository: DealsRepository
    val quotesRepository: QuotesRepository
    val tradingSettings: TradingSettings
    val tradeNotifier: TradeNotifier
    val betEvents: TradeEventBus
    val assetState: TradeStateHolder
    val amountState: TradeStateHolder
    val errorEvents: TradeEventBus
    val resultEvents: TradeEventBus
    val tradeTimer: TradeTimer
    val timeState: TradeStateHolder
    val betState: TradeStateHolder
    val pairState: TradeStateHolder

    var accountMode: AccountMode

    var enabled: Boolean = true

    suspend fun onSetupRatePairUnavailable(setupRate: SetupRateEvent): Boolean {
        // No pair is passed here.
        val result = onPairUnavailable(null)
        // Only a retry can be handled here; any other result fails.
        if (result != BetResult.Retry) {
            throw NullPointerException()
        }
        return handleBetResult(BetResult.Retry)
    }

    /**
     * Every mode other than REAL reads the demo balance from the first emitted user value.
     */
    suspend fun getUserBalance(): Double = when (accountMode) {
        AccountMode.REAL -> firstValue(scope.userFlow).realBalance
        else -> firstValue(scope.userFlow).demoBalance
    }

    suspend fun handleBetError(response: BetErrorResponse): BetResult? {
        val error = response.message
        onBetError(response)
        sendError(response)
        // The pending asset job is cancelled before the error event is placed, and the function
        // always returns null.
        pendingAsset?.cancel()
        placeOrder(TradeErrorEvent(error))
        return null
    }

    fun logTradingError(scope: String, msg: String) {
        // Errors are not logged once the current bet is cancelled; with no current bet they are
        // still logged.
        if (currentBet?.isCancelled == true) return
        // Anything below RESUMED, including STARTED, is reported as background.
        val isBackground = !activityStateProvider.stateFlow.value.isAtLeast(Lifecycle.State.RESUMED)
        analytics.trackEvent(
            PlatformAppAction.ERROR_TRADING,
            Trading(20, isBackground, scope, msg, null, null),
        )
    }

    companion object
}
