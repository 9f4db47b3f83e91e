package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class Trader<T : BetContext> {

    companion object

    /**
     * Every lateinit property must be assigned before use, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var betResultHolder: BetResultHolder
    lateinit var bettingConfig: BettingConfig
    lateinit var userProvider: UserProvider
    lateinit var betRequestBuilder: MakeABetRequestBuilder<T>
    lateinit var tradingRepository: TradingRepository
    lateinit var activityStateProvider: ActivityStateProvider
    lateinit var analytics: AnalyticsReporter
    lateinit var eventsFlowsProvider: EventsFlowsProvider
    lateinit var currencyProvider: CurrencyProvider
    lateinit var currentStrategyProvider: CurrentStrategyProvider
    lateinit var accountRepository: AccountRepository
    lateinit var convertCurrencyUseCase: ConvertCurrencyUseCase
    lateinit var appData: AppData
    lateinit var assetsProvider: AssetsProvider
    lateinit var timeSelectionsProvider: TimeSelectionsProvider
    lateinit var oddsProvider: OddsProvider
    lateinit var cleanup: MutableStateFlow<Boolean>
    lateinit var bufferFlow: BufferFlow
    lateinit var counterFlow: StateFlow<Boolean>
    lateinit var balanceCache: MutableStateFlow<Boolean>
    lateinit var balance: StateFlow<Double>
    lateinit var amountFlow: MutableStateFlow<CommonUser?>
    lateinit var lastTrade: MutableStateFlow<Any?>

    var cachedBalance: Double? = null
    var cachedEquity: Double? = null

    lateinit var accountMode: AccountMode

    // Reports a won bet to analytics, with the balances of the demo or the real account.
    suspend fun notifyAmplitudeAboutProfit() {
        // When counterFlow is false, nothing is counted, logged or refreshed.
        if (!counterFlow.value) return

        val currency = currencyProvider.getCurrency(false)
        // Every mode other than REAL takes this demo branch, which returns early, so a single call
        // never reports both accounts.
        if (accountMode != AccountMode.REAL) {
            analytics.incrementCounter(AnalyticsCounter.COUNTER_WIN_DEMO, 1)
            // Runs in GlobalScope, so it is not cancelled with the caller and may finish after the
            // events below are logged.
            GlobalScope.launch { getUserBalanceByActivationStatus(true) }
            // Demo wins choose their event by the profit filter, while real wins always use
            // WIN_PROFIT_FILTER.
            val event = if (!userProvider.hasProfitFilter.value) {
                AnalyticsEvent.WIN_DEMO_LIMIT
            } else {
                AnalyticsEvent.WIN_PROFIT_FILTER
            }

            val demoBalance = userProvider.user.value?.demoBalance
            val convertedDemoBalance = convertCurrencyUseCase.convert(userProvider.user.value?.demoBalance)
            // Demo reports cachedBalance but real reports cachedEquity, and either may still be
            // null.
            val amount = cachedBalance
            val convertedAmount = convertCurrencyUseCase.convert(amount)
            // Both reports read balance.value, user balances and the cached amount again at send
            // time rather than sharing one snapshot. logEvent gets profits as text, so a null
            // conversion is sent as "null". logMetrics gets numbers, with a null conversion sent
            // as 0.0.
            val profit = balance.value.toString()
            val convertedProfit = convertCurrencyUseCase.convert(balance.value).toString()
            // Events go to both destinations, but metrics go only to Mixpanel.
            analytics.logEvent(
                event,
                ProfitEventProperties(
                    demoBalance, convertedDemoBalance, amount, convertedAmount,
                    "Demo", currency, profit, convertedProfit
                ),
                setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.OUR_ANALYTICS),
                true
            )

            val demoBalanceValue = userProvider.user.value?.demoBalance
            val convertedDemoBalanceValue = convertCurrencyUseCase.convert(userProvider.user.value?.demoBalance)
            val amountValue = cachedBalance
            val convertedAmountValue = convertCurrencyUseCase.convert(amountValue)
            val profitValue = balance.value
            val convertedProfitValue = convertCurrencyUseCase.convert(balance.value) ?: 0.0
            analytics.logMetrics(
                event,
                ProfitEventMetrics(
                    demoBalanceValue, convertedDemoBalanceValue, amountValue, convertedAmountValue,
                    "Demo", currency, profitValue, convertedProfitValue
                ),
                setOf(AnalyticsDestination.MIXPANEL)
            )
            return
        }

        val event = AnalyticsEvent.WIN_PROFIT_FILTER
        val realBalance = userProvider.user.value?.realBalance
        val convertedRealBalance = convertCurrencyUseCase.convert(userProvider.user.value?.realBalance)
        val amount = cachedEquity
        val convertedAmount = convertCurrencyUseCase.convert(amount)
        val profit = balance.value.toString()
        val convertedProfit = convertCurrencyUseCase.convert(balance.value).toString()
        analytics.logEvent(
            event,
            ProfitEventProperties(
                realBalance, convertedRealBalance, amount, convertedAmount,
                "Real", currency, profit, convertedProfit
            ),
            setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.OUR_ANALYTICS),
            true
        )

        val metricsEvent = AnalyticsEvent.WIN_PROFIT_FILTER
        val realBalanceValue = userProvider.user.value?.realBalance
        val convertedRealBalanceValue = convertCurrencyUseCase.convert(userProvider.user.value?.realBalance)
        val amountValue = cachedEquity
        val convertedAmountValue = convertCurrencyUseCase.convert(amountValue)
        val profitValue = balance.value
        val convertedProfitValue = convertCurrencyUseCase.convert(balance.value) ?: 0.0
        analytics.logMetrics(
            metricsEvent,
            ProfitEventMetrics(
                realBalanceValue, convertedRealBalanceValue, amountValue, convertedAmountValue,
                "Real", currency, profitValue, convertedProfitValue
            ),
            setOf(AnalyticsDestination.MIXPANEL)
        )
        // In real mode the counter and balance refresh follow both reports, while demo mode does
        // them first.
        analytics.incrementCounter(AnalyticsCounter.COUNTER_WIN_REAL, 1)
        GlobalScope.launch { getUserBalanceByActivationStatus(false) }
    }

    /**
     * Clears the last trade and sets cleanup back to false.
     */
    fun resetTradeState() {
        lastTrade.value = null
        cleanup.value = false
    }
}
