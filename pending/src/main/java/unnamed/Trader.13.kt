package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.user.models.common.CommonUser

abstract class Trader<T : BetContext>(
    val accountRepository: AccountRepository,
    val betRequestBuilder: MakeABetRequestBuilder<T>,
    val scope: AppData,
    val activityStateProvider: ActivityStateProvider,
    val analyticsLogger: TradingAssetsProvider,
    val timeSelectionsProvider: TimeSelectionsProvider,
    val betResponseSource: BetResultHolder,
    val delayProvider: DelayProvider,
    val analytics: AnalyticsTracker,
    val amplitudeReporter: ConvertCurrencyUseCase,
    val balanceFormatter: OddsProvider,
    val balanceFlow: CurrentStrategyProvider,
    val betDealer: BettingConfig,
    val balanceChecker: BalanceChecker,
    val tradingEvents: TradingEvents,
    val balanceCache: MutableValueState<Any?>,
    val newAssetsEvent: MutableValueState<Any?>,
    val totalProfit: MutableValueState<Double>,
    val optionalState: ValueState<Any?>,
    val dealEvents: EventEmitter,
    val activeAsset: AssetSource,
    val retryCountFlow: MutableValueState<Int>,
    val currentDeal: ValueState<Deal?>,
    val dealsByAsset: MutableValueState<Map<Any?, Deal>>,
    val closedDeals: MutableValueState<List<Deal>>,
    val defaultBetTypeFlow: ValueState<Any?>
) {

    var attemptCount: Int = 0
    var pendingAsset: CancellableTask? = null
    var enabled: Boolean = false
    lateinit var accountMode: AccountMode

    suspend fun onBetClosed(betClosedResponse: BetClosedResponse, context: T): BetResult {
        // Reloads the balance with NoCache before any deal state changes.
        loadBalance(NoCache)

        // Store the closed deal under the active asset, retrying until the swap succeeds.
        while (true) {
            val current = dealsByAsset.value
            val deal = currentDeal.value
            val updated = if (deal != null) {
                val key = awaitValue(activeAsset)
                // When replaceEntry returns null, the map is kept as it is, so the swap below
                // still succeeds without a change.
                replaceEntry(current, KeyedValue(key, Deal.withProfit(deal, betClosedResponse.getProfit()))) ?: current
            } else {
                current
            }
            // The swap fails if another writer changed the map after the read; the loop then
            // rebuilds the update from the fresh value.
            if (dealsByAsset.compareAndSet(current, updated)) {
                break
            }
        }

        // Same retry pattern: a copy carrying the profit is appended; with no current deal the
        // list is written back unchanged.
        while (true) {
            val current = closedDeals.value
            val deal = currentDeal.value
            val updated = if (deal != null) {
                appendItem(current, Deal.withProfit(deal, betClosedResponse.getProfit()))
            } else {
                current
            }
            if (closedDeals.compareAndSet(current, updated)) {
                break
            }
        }

        currentDeal.value?.profit = betClosedResponse.getProfit()
        // Missing prices are stored as NaN, so readers must check for NaN rather than null.
        currentDeal.value?.closePrice = betClosedResponse.getClosePrice() ?: Double.NaN
        currentDeal.value?.openPrice = betClosedResponse.getOpenPrice() ?: Double.NaN
        attemptCount = 0
        pendingAsset?.cancel(null)
        retryCountFlow.value = 0

        // Any result other than Loose re-enables trading; a loss leaves enabled unchanged.
        if (betClosedResponse.getResult() !is BetResult.Loose) {
            enabled = true
        } else {
            val user: CommonUser? = scope.delayProvider.value
            // A lost bet that leaves the balance below the required amount is reported.
            when (accountMode) {
                AccountMode.DEMO -> if (user != null) {
                    val demoBalance = user.getDemoBalance()
                    // The comparison is strict, so a balance equal to the minimum is not reported;
                    // only demo mode also emits lowBalance.
                    if (demoBalance < balanceChecker.getMinBetAmount(null)) {
                        analytics.trackEvent(AnalyticsEvent.LOSE_DEMO)
                        tradingEvents.lowBalance.emit(Unit)
                        AnalyticsTracker.trackTimeEvent(analytics, AnalyticsEvent.LOSE_DEMO_TIME)
                    }
                }
                AccountMode.REAL -> if (user != null) {
                    val realBalance = user.getRealBalance()
                    if (realBalance < balanceChecker.getMinBetAmount(null)) {
                        analytics.trackEvent(AnalyticsEvent.LOSE_REAL)
                        AnalyticsTracker.trackTimeEvent(analytics, AnalyticsEvent.LOSE_REAL_TIME)
                    }
                }
                else -> {}
            }
        }

        // Adds the profit with retry on contention, e.g. total 10.0 and profit -3.5 gives 6.5.
        while (true) {
            val current = totalProfit.value
            if (totalProfit.compareAndSet(current, betClosedResponse.getProfit() + current)) {
                break
            }
        }

        // The add-deal request is sent only while the context is inactive and a user is present.
        if (!context.isActive()) {
            val user: CommonUser? = scope.delayProvider.value
            if (user != null) {
                createAddDealRequest(user, betClosedResponse.getProfit())
            }
        }

        sendDealDoneEvent(betClosedResponse)
        return betClosedResponse.getResult()
    }

    companion object
}
