package unnamed

import com.api.core.ActivityStateProvider

abstract class Trader<T : BetContext>(
    val timeSelectionsProvider: TimeSelectionsProvider,
    val currentStrategyProvider: CurrentStrategyProvider,
    val scope: AppData,
    val betRequestBuilder: MakeABetRequestBuilder<T>,
    val accountRepository: AccountRepository,
    val activityStateProvider: ActivityStateProvider,
    val analytics: AnalyticsTracker,
    val balanceFormatter: OddsProvider,
    val betDealer: BettingConfig,
    val betResponseSource: BetResultHolder,
    val delayProvider: DelayProvider,
    val amplitudeReporter: ConvertCurrencyUseCase,
    val assetsProvider: TradingAssetsProvider,
    val betLimiter: TradingRepository,
    val balanceChecker: BalanceChecker,
    val assetsStateFlow: EventsFlowsProvider,
    val bufferFlow: Analytics,
    val eventBus: BetHistory,
    val tradeStateHolder: TradeStateHolder,
    val balanceCache: ValueHolder<Double>
) {
    /**
     * Stays null until assigned, and the demo branch reports it as it is, so it can be sent as
     * null.
     */
    var cachedEquity: Double? = null
    var cachedBalance: Double? = null
    /**
     * Decides which balance and cached value the loss-limit events report. It starts as DEMO.
     */
    var accountMode: AccountMode = AccountMode.DEMO

    /**
     * Sends the loss-limit event twice for the current account mode: once with the values as text
     * to Mixpanel and our analytics, once with the numeric values to Mixpanel only.
     */
    suspend fun notifyAmplitudeAboutLossLimit() {
        // Read once so that both events in a branch carry the same currency.
        val currency = betDealer.getCurrency(false)

        // Every mode other than REAL, including the DEMO default, reports the demo balance
        // together with cachedEquity instead of cachedBalance.
        when (accountMode) {
            AccountMode.REAL -> {
                // A null cached or converted value is sent here as the text "null", because
                // toString is called on the nullable result.
                analytics.sendEvent(
                    AnalyticsEvent.LOSE_LIMIT,
                    LossLimitParams(
                        scope.userFlow.value?.getRealBalance(),
                        amplitudeReporter.convert(scope.userFlow.value?.getRealBalance()),
                        cachedBalance,
                        amplitudeReporter.convert(cachedBalance),
                        "Real",
                        currency,
                        balanceCache.value.toString(),
                        amplitudeReporter.convert(balanceCache.value).toString()
                    ),
                    setOf(AnalyticsService.MIXPANEL, AnalyticsService.OUR_ANALYTICS),
                    true
                )
                // Unlike the text event, a null conversion of the cached value becomes 0.0 here,
                // while the balance fields stay nullable.
                analytics.logEvent(
                    AnalyticsEvent.LOSE_LIMIT,
                    LossLimitMetrics(
                        scope.userFlow.value?.getRealBalance(),
                        amplitudeReporter.convert(scope.userFlow.value?.getRealBalance()),
                        cachedBalance,
                        amplitudeReporter.convert(cachedBalance),
                        "Real",
                        currency,
                        balanceCache.value,
                        amplitudeReporter.convert(balanceCache.value) ?: 0.0
                    ),
                    setOf(AnalyticsService.MIXPANEL)
                )
            }

            else -> {
                analytics.sendEvent(
                    AnalyticsEvent.LOSE_LIMIT,
                    LossLimitParams(
                        scope.userFlow.value?.getDemoBalance(),
                        amplitudeReporter.convert(scope.userFlow.value?.getDemoBalance()),
                        cachedEquity,
                        amplitudeReporter.convert(cachedEquity),
                        "Demo",
                        currency,
                        balanceCache.value.toString(),
                        amplitudeReporter.convert(balanceCache.value).toString()
                    ),
                    setOf(AnalyticsService.MIXPANEL, AnalyticsService.OUR_ANALYTICS),
                    true
                )
                analytics.logEvent(
                    AnalyticsEvent.LOSE_LIMIT,
                    LossLimitMetrics(
                        scope.userFlow.value?.getDemoBalance(),
                        amplitudeReporter.convert(scope.userFlow.value?.getDemoBalance()),
                        cachedEquity,
                        amplitudeReporter.convert(cachedEquity),
                        "Demo",
                        currency,
                        balanceCache.value,
                        amplitudeReporter.convert(balanceCache.value) ?: 0.0
                    ),
                    setOf(AnalyticsService.MIXPANEL)
                )
            }
        }
    }
}
