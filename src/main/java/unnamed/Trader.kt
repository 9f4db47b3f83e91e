/*
 * Runs an automated betting loop over a trading repository and follows each bet from its opening
 * to its closing. The instance startTrading cancels any earlier job, caches the balances and
 * launches startTradingBlock on mainScope. startTradingBlock loads the first context and
 * repeatedly calls the companion startTrading, which checks funds, builds a request, runs makeBet,
 * consults the result sink and asks placeBet for the next context. Closing responses are matched
 * to the stored betId and update the deal maps, totalProfit and analytics, while progress goes out
 * as Record values through placeOrder. The lateinit dependencies must be set before the job reads
 * them; subclasses supply onStart, stop, onBetError, checkAvailability and the context factories.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.api.core.ActivityStateProvider
import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.requestModels.CommonAddDealRequest
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.describe
import com.api.core.backend.domain.models.resultModels.filterResultOk
import com.api.core.backend.domain.models.resultModels.okFilter
import com.api.core.backend.repositories.assets.models.AssetTime
import com.api.core.backend.repositories.trading.models.common.BetClosedByUserResponse
import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetErrorResponse
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.api.core.backend.repositories.trading.models.common.CommonCantGetResponseError
import com.api.core.backend.repositories.trading.models.common.InsufficientFundsResponse
import com.api.core.backend.repositories.trading.models.common.LimitOpenTradesResponse
import com.api.core.backend.repositories.trading.models.common.LowLiquidityError
import com.api.core.backend.repositories.trading.models.common.PairUnavailableError
import com.api.core.backend.repositories.trading.models.common.VerificationErrorResponse
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.base.core.backend.modelsOurSideRequest.events.EventBetRequest
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.java.KoinJavaComponent

/**
 * T ties makeABetRequestBuilder and lastContext to the same BetContext subtype.
 *
 * The robot: one class that places bets over the trading repository and follows their results.
 * The parts of the first commit declared it with other constructors; the dependencies they named
 * beside the 18 of the constructor are the properties after it (the same object under each part's
 * name, or set before trading starts).
 */
internal abstract class Trader<
    T : BetContext
    >(
    val tradingAssetsProvider: TradingAssetsProvider,
    val timeSelectionsProvider: TimeSelectionsProvider,
    val appData: AppData,
    val makeABetRequestBuilder: BetExecutorFactory<T>,

    val webSocketServiceProvider: WebSocketServiceProvider,
    val activityStateProvider: ActivityStateProvider,
    val reporter: Reporter,
    val nextBetStateManager: NextBetStateManager,
    currentIndicatorProvider: CurrentIndicatorProvider,
    val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    val currencySignProvider: BettingConfig,
    val unsentBetIdsUseCase: UnsentBetIdsUseCase,
    val addRobotBetIdUseCase: AddRobotBetIdUseCase,
    val convertCurrencyUseCase: ConvertCurrencyUseCase,
    val tradingRepository: TradingRepository,
    val currentStrategyProvider: CurrentStrategyProvider,
    val tradingDefaultsProvider: TradingDefaultsProvider,
    val eventsFlowsProvider: EventsFlowsProvider,

    ) {

    // The constructor's dependencies under the names the other parts gave them
    val analyticsLogger: TradingAssetsProvider get() = tradingAssetsProvider
    val assetsProvider: TradingAssetsProvider get() = tradingAssetsProvider
    val timeSelections: TimeSelectionsProvider get() = timeSelectionsProvider
    val scope: AppData get() = appData
    val betExecutorFactory: BetExecutorFactory<T> get() = makeABetRequestBuilder
    val betRequestBuilder: MakeABetRequestBuilder<T> get() = makeABetRequestBuilder
    // Like the other aliases here, this is a getter over a constructor parameter, so both names
    // reach one object and neither holds state of its own.
    val accountRepository: AccountRepository get() = webSocketServiceProvider
    val analytics: AnalyticsReporter get() = reporter
    val balanceFormatter: OddsProvider get() = nextBetStateManager
    val betDealer: BettingConfig get() = currencySignProvider
    val amplitudeReporter: ConvertCurrencyUseCase get() = convertCurrencyUseCase
    val analyticsProvider: ConvertCurrencyUseCase get() = convertCurrencyUseCase
    val betLimiter: TradingRepository get() = tradingRepository
    val balanceFlow: CurrentStrategyProvider get() = currentStrategyProvider
    val assetsStateFlow: EventsFlowsProvider get() = eventsFlowsProvider
    val tradingEvents: EventsFlowsProvider get() = eventsFlowsProvider
    // This is read at call time, so it follows whatever accountMode startTradingBlock has set,
    // starting from DEMO.
    val accountModeApi: AccountMode get() = accountMode

    // Set before trading starts
    lateinit var delayProvider: DelayProvider
    lateinit var tradingLimits: TradingLimits
    lateinit var betResponseProvider: BetResponseProvider
    // startTradingBlock assigns this only when the BalanceUpdater it receives is a BalanceChecker;
    // otherwise it must be set from outside, or reading it throws
    // UninitializedPropertyAccessException.
    lateinit var balanceChecker: BalanceChecker
    lateinit var tradeStrategyResolver: TradeStrategy
    lateinit var userProvider: UserProvider
    lateinit var counterFlow: StateFlow<Boolean>
    lateinit var amountFlow: StateFlow<String>
    lateinit var userProfileState: StateFlow<UserProfile?>
    // When this is null, the companion startTrading skips the stop check after a bet;
    // startTradingBlock sets it from the sink passed to startTrading.
    var resultSink: ResultSink? = null
    // The instance startTrading launches the trading job in this scope on tradingDispatcher.
    var mainScope: CoroutineScope = MainScope()
    var tradingDispatcher: CoroutineDispatcher = Dispatchers.Default

    // This is resolved through Koin on first access. getPercentsNumber reads the payout profit of
    // its first element's asset.
    val errorReporter: BetHistory by KoinJavaComponent.inject(BetHistory::class.java)

    var betBlockExists: Boolean = false
    var hasOpenPosition: Boolean = false

    var timer: BetTimer? = null
    var countdownTimer: BetTimer? = null

    // startTradingBlock compares this by identity with currentAsset after each round; if the round
    // produced no new context, the loop ends.
    var lastContext: T? = null

    // startTimer stores here the number of seconds between the bet's start and its expiry. The
    // same value sets the countdown length and, in makeBet, the extra wait for the closing
    // response.
    var betCount = 0
    // createAddDealRequest sends this value as the deal duration.
    var dealDuration = 0
    // This counts the pair-unavailable retries. onBetClosed and any round whose result is not
    // Retry set it back to 0.
    var attemptCount = 0

    var lastTimestamp: Long = 0L

    // startTradingBlock sets this to false as soon as the job starts.
    val _isLoading = MutableStateFlow(false)

    // Because replay is 1, a new collector first receives the last event sent, for example
    // RecordsHolder.insufficientFunds.
    val _events = MutableSharedFlow<Any>(replay = 1)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress.asStateFlow()

    val _indicatorName = MutableStateFlow("rsi")

    init {
        _indicatorName.asStateFlow()
    }

    val _strategyMode = MutableStateFlow("optimal")

    val _direction = MutableStateFlow(BetContext.Direction.CALL_UP)
    val direction: StateFlow<BetContext.Direction> = _direction.asStateFlow()

    val _amount = MutableStateFlow(0.0)
    val amount: StateFlow<Double> = _amount.asStateFlow()

    val _messages = MutableSharedFlow<Any>(replay = 1)
    val messages: SharedFlow<Any> = _messages.asSharedFlow()

    val _attempts = MutableStateFlow(0)
    val attempts: StateFlow<Int> = _attempts.asStateFlow()

    val _signals = MutableSharedFlow<Any>(replay = 1)
    val signals: SharedFlow<Any> = _signals.asSharedFlow()

    val _selectedItem = MutableStateFlow<Any?>(null)
    val selectedItem: StateFlow<Any?> = _selectedItem.asStateFlow()

    val _robotStatus = MutableStateFlow(RobotStatus.INITIAL)

    init {
        _robotStatus.asStateFlow()
    }

    val _dealState = MutableStateFlow(DealState.INITIAL)

    val _currentResult = MutableStateFlow<Any?>(null)
    val currentResult: StateFlow<Any?> = _currentResult.asStateFlow()

    var lastDealIndex: Long = -1

    // makeBet sets this from loadInvestedAmount before each request. sendDealDoneEvent starts from
    // it and adjusts it by the deal's outcome.
    var investedAmount: Double? = 0.0
    // This is the demo balance read when trading starts. Demo analytics events report it next to
    // the live balance, and it is null when no user has been loaded yet.
    var cachedBalance: Double? = 0.0

    // This stays DEMO until startTradingBlock sets it. It decides which balance getUserBalance
    // returns and which analytics branch runs.
    var accountMode: AccountMode = AccountMode.DEMO

    var balanceUpdater: BalanceUpdater = EmptyStrategy.instance

    var currentStrategy: Strategy = StrategyPresets.standard

    // This is the real balance read when trading starts, reported by the REAL branches of the
    // analytics events.
    var cachedEquity: Double? = 0.0

    val openTimeRef = MutableStateFlow<Any?>(null)

    // startTrading stores the label of the current allocation mode here, and nullableValueState
    // exposes it read-only.
    val balanceCache = MutableStateFlow<Any?>(null)

    val nullableValueState: StateFlow<Any?> = balanceCache.asStateFlow()

    // This holds the milliseconds from now until the bet's expiry, as computed in awaitBetOpened
    // and then waited for.
    private var remainingTime: Long = 0

    // The update only fills a null, so this keeps the id of the first bet opened and never
    // replaces it.
    private val _lastTrade = MutableStateFlow<Long?>(null)

    // This is the running trading job. startTimer's countdown treats a null value as "nothing to
    // wait for" and exits without selecting an asset.
    private var currentBet: Job? = null

    private var retryDelay = 1_000L

    // This is the context of the next bet to place. placeBet's result replaces it after each
    // round, and a null value ends the loop in startTradingBlock.
    var currentAsset: T? = null

    val labelFlow = MutableStateFlow("")

    // This is set from the context's retryCount at every round and zeroed when a bet closes.
    val retryCountFlow = MutableStateFlow(0)

    // onBetClosed sets this to true for any result other than a loss. makeBet then waits for one
    // bet-state response before clearing it again.
    var enabled: Boolean = false

    // This holds startTimer's countdown job. Errors, user closes and closed bets cancel it, so it
    // cannot select an asset afterwards.
    var pendingAsset: Job? = null

    // startTimer resets this to 0, and TimerTickCollector writes each tick it collects into it.
    val errorLogger = MutableStateFlow(0)

    val cleanup = MutableStateFlow(false)

    val lastTrade = MutableStateFlow<Any?>(null)

    // This is set to currentAsset at the start of the job and on every round. sendDealDoneEvent
    // and trySetupRate require it to be non-null.
    var betContext: T? = null
    // placeBet runs this action to get the next bet step, and sendDealDoneEvent sends its
    // injectMembers value as the currencySymbol property.
    lateinit var currency: BetAction

    // setSelectedAsset emits the allowed selected asset here. onBetClosed suspends on its first
    // non-null value and uses it as the key in dealsByAsset.
    private val result = MutableSharedFlow<BetRequestSource?>(replay = 1)
    // placeOrder feeds every record into this holder, and startTrading calls its onInit before
    // each new job.
    private val assetStateHolder = BufferFlow<Record?>()
    // setBestAsset emits the selected duration state here after asking for the best asset.
    val bestAssetHolder = MutableSharedFlow<BetRequestSource?>(replay = 1)

    /** The records placed by the trading loop, the last one first for a new collector. */
    val records: Flow<Record?> get() = assetStateHolder

    // This is the running sum of the balance changes of closed bets. It is published as balance,
    // which the result sink and the limit record use.
    val totalProfit = MutableStateFlow(0.0)
    val balance: StateFlow<Double> = totalProfit.asStateFlow()
    // onBetClosed copies this deal with its profit into dealsByAsset and closedDeals, then writes
    // profit and prices onto the deal itself.
    val currentDeal = MutableStateFlow<Deal?>(null)
    val dealsByAsset = MutableStateFlow<Map<Any?, Deal>>(emptyMap())
    // Deals are appended in closing order, so the companion startTrading reverses this list to
    // read the newest deal first.
    val closedDeals = MutableStateFlow<List<Deal>>(emptyList())

    private val _statusFlow = MutableStateFlow(BetStatus.NEUTRAL)
    val statusFlow = _statusFlow.asStateFlow()

    // awaitBetOpened stores the id of the opened bet here. Closing responses and user closes are
    // matched against it.
    private var betId: Long = 0L

    // makeBet builds this from the opening response and emits it in a ShowBetEvent.
    private val openedBet = MutableStateFlow<OpenedBet?>(null)
    private val actionKindFlow = MutableStateFlow<AssetCallAction.Kind?>(null)
    private val selectedAsset = MutableStateFlow<Any?>(null)

    // When this is true, tryUpdateTradingState asks for the best asset instead of checking the
    // user's selected one.
    private var fastPath = false

    /** True while a trading job runs. */
    val isActive: StateFlow<Boolean> get() = _isActive
    // This is true from the start of startTradingBlock until its finally block runs, including
    // when the job is cancelled.
    private val _isActive = MutableStateFlow(false)

    // This predicate returns true for every ok response whose value is not an opening.
    private object NotBetOpenedFilter : (ResultOk<*>) -> Boolean {
        override fun invoke(ok: ResultOk<*>): Boolean {
            return ok.value !is BetOpenedResponse
        }
    }

    // This predicate accepts only bet errors and openings.
    private object BetOpenedOrErrorFilter : (ResultOk<*>) -> Boolean {
        override fun invoke(response: ResultOk<*>): Boolean {
            val value = response.value
            return value is BetErrorResponse || value is BetOpenedResponse
        }
    }

    // Responses that belong to another bet are skipped (true) without being emitted.
    private suspend fun FlowCollector<ResultOk<*>>.filterResponses(
        response: ResultOk<*>
    ): Boolean {
        response.describe().toString()
        // The cast assumes the ok value is a bet response; any other value throws a
        // ClassCastException.
        return when (val value = response.value as CommonBetResponse) {
            is BetClosedResponse -> {
                // For example, with betId 42 a closing for bet 41 returns true and is not emitted.
                if (value.id != betId) return true
                emit(response)
                // After emitting, the result is true only when the value is an opening, so for the
                // two closing kinds it is false.
                response.value is BetOpenedResponse
            }
            is BetClosedByUserResponse -> {
                // A user close can name several bets; it is emitted only when its ids include the
                // current betId.
                if (value.ids.contains(betId)) {
                    emit(response)
                    response.value is BetOpenedResponse
                } else {
                    true
                }
            }
            else -> {
                // Openings, errors and any other responses pass through without an id check.
                emit(response)
                response.value is BetOpenedResponse
            }
        }
    }

    private suspend fun awaitUser(userFlow: Flow<CommonUser>): CommonUser {
        // This suspends until the flow emits. If the flow completes without a value, first throws
        // NoSuchElementException.
        return userFlow.first()
    }

    private suspend fun checkTick(tick: Int): Boolean {
        return tick >= 0
    }

    private inner class TimerTickCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            errorLogger.value = value
        }
    }

    open suspend fun awaitBetOpened(betPlace: BetOpenedResponse) {
        // For example, with an expiry at 1,000 s and a current time of 940,000 ms, this gives
        // 60,000 ms to wait.
        remainingTime = betPlace.expirationTimeSeconds * 1000 - getCurrentTime()
        betId = betPlace.id
        _lastTrade.update {
            it ?: betPlace.id
        }
        val futureTime = betPlace.startTimeSeconds
        val duration = betPlace.expirationTimeSeconds
        // The start and expiry times in seconds become betCount, their difference, and the length
        // of the countdown.
        startTimer(futureTime, duration)
        placeOrder(BetOpenedRecord())

        // Waits until the bet's expiry, as the time was at entry.
        delayProvider.waitFor(remainingTime)
    }

    open suspend fun waitInTimeWindow() {
        // This uses server time when it is known, so the second of the minute follows the server
        // clock.
        val currentTime = getCurrentTime()
        val currentSeconds = currentTime / 1000
        val sec = currentSeconds % 60

        // Если секунда текущей минуты попадает в диапазон, ждём до 31-й секунды
        if (sec in timeRange.minSeconds..timeRange.maxSeconds) {
            // For example, at second 29, inside the default range of 28 to 30, this delays 2,000
            // ms; at second 45 there is no delay.
            delay((31 - sec) * 1000)
        }
    }

    // Places the order that fits the deal data while trading is running;
    // the trade state is reset afterwards in every case.
    private suspend fun runWhileActive(dealData: DealData?) {
        // When the job is no longer active, the deal data is ignored and only the trade state is
        // cleared.
        if (!isActive.value) {
            resetTradeState()
            return
        }
        when (dealData) {
            is StartBetActionData -> {
                // This suspends until the deferred start value is completed; startTradingBlock
                // passes it already completed with the start index.
                val value = dealData.awaitStartValue()

                //start new bet
                val balance = fetchBalance()
                placeOrder(
                    TradingParam(
                        value,
                        balance,
                    ),
                )
                resetTradeState()
            }

            is MakeBetActionData -> {
                // This reports a win first; it does nothing unless counterFlow is true.
                notifyAmplitudeAboutProfit()

                // This suspends until the deferred bet value is completed; the companion
                // startTrading passes the won bet's amount.
                val value = dealData.awaitBetValue()

                //start new bet
                placeOrder(
                    CheckIterationOrLvlParam(
                        value,
                        balance.value,
                    ),
                )
                resetTradeState()
            }

            else -> {
                resetTradeState()
            }
        }
    }

    // Cancels and awaits any running trading job, reads the balances, stores the current
    // strategy label and launches a new trading job.
    suspend fun startTrading(
        accountMode: AccountMode,
        sink: ResultSink,
        isDemo: Boolean,
        startIndex: Int,
        balanceUpdater: BalanceUpdater,
        betAction: BetAction
    ) {
        // Joining waits for the old job's finally block, which clears _isActive, so that block
        // cannot clear the flag after the new job has set it.
        currentBet?.let {
            it.cancel()
            it.join()
        }
        Objects.toString(currentBet)
        assetStateHolder.onInit()
        // The casts allow a null user, in which case both cached balances become null.
        cachedBalance = (scope.userFlow.value as CommonUser?)?.demoBalance
        cachedEquity = (scope.userFlow.value as CommonUser?)?.realBalance
        enabled = false
        openTimeRef.value = betAction.injectMembers()
        // The strategy flow's first value must be an AllocationMode; any other type throws a
        // ClassCastException.
        val allocationMode = balanceFlow.strategySelectionUseCase.strategyFlow().first() as AllocationMode
        balanceCache.value = allocationMode.label
        // launch returns at once, so this method returns before the first bet is placed.
        currentBet = mainScope.launch(tradingDispatcher) {
            startTradingBlock(this@Trader, startIndex, isDemo, balanceUpdater, betAction, sink, accountMode)
        }
    }

    suspend fun sendDealDoneEvent(betClosedResponse: BetClosedResponse) {
        val betType =
            if (accountMode == AccountMode.REAL) {
                EventBetRequest.BetType.REAL
            } else {
                EventBetRequest.BetType.DEMO
            }
        // The currency code is stored as userId and passed to every convert call below.
        val userId = betDealer.getCurrencyCode(false, accountMode)
        // Without a converted bet amount no event is sent
        val betAmount = analyticsProvider.convert(userId, betContext!!.amount) ?: return
        // Invested amount adjusted by the deal's outcome
        var differenceDifference = investedAmount ?: 0.0
        // For example, with 10.0 invested, a win with balanceChange 8.0 gives 18.0, and a loss
        // with balanceChange -10.0 gives 10.0 - 10.0 = 0.0.
        if (betClosedResponse.result is BetResult.Win) {
            differenceDifference = betClosedResponse.balanceChange + differenceDifference
        } else if (betClosedResponse.result is BetResult.Loose) {
            differenceDifference -= abs(betClosedResponse.balanceChange)
        }
        // roundToInt rounds ties up, so 12.5 becomes 13, and it throws for NaN.
        val totalPrice = betAmount.roundToInt()
        val betRequest =
            when (betClosedResponse.result) {
                // Equal, NoResult and Retry are all reported as STANDOFF.
                BetResult.Equal -> EventBetRequest.Properties.BetResult.STANDOFF
                is BetResult.Loose -> EventBetRequest.Properties.BetResult.LOSE
                BetResult.NoResult -> EventBetRequest.Properties.BetResult.STANDOFF
                BetResult.Retry -> EventBetRequest.Properties.BetResult.STANDOFF
                is BetResult.Win -> EventBetRequest.Properties.BetResult.WIN
            }
        val betName = betRequest.value
        val userProfileId = userProfileState.value?.id.toString()
        val amountValue = amountFlow.value
        val currencySymbol = currency.injectMembers()
        val money = this.investedAmount
        // When no amount was invested, this and its converted form are empty strings.
        val investedAmount = if (money != null) formatDuration(money) else ""
        val convertedInvestedAmount =
            this.investedAmount?.let { analyticsProvider.convert(userId, it) }?.let { formatDuration(it) } ?: ""
        val balanceText = formatDuration(differenceDifference)
        val convertedBalance =
            analyticsProvider.convert(userId, differenceDifference)?.let { formatDuration(it) } ?: ""
        val newBalance = formatDuration(betClosedResponse.balanceChange)
        val convertedNewBalance =
            analyticsProvider.convert(userId, betClosedResponse.balanceChange)?.let { formatDuration(it) } ?: ""

        // The deal_done event is sent once, as JSON, with false as the third argument.
        analytics.injectMembers(
            "deal_done",
            EventBetRequest(
                betType.value,
                EventBetRequest.Properties(
                    totalPrice,
                    betName,
                    userProfileId,
                    amountValue,
                    currencySymbol,
                    investedAmount,
                    convertedInvestedAmount,
                    balanceText,
                    convertedBalance,
                    newBalance,
                    convertedNewBalance,
                    userId
                )
            )
                .toJson2(),
            false
        )
    }

    suspend fun placeOrder(asset: Record?) = assetStateHolder.emit(asset)
    // A null or unavailable selected asset falls back to the best asset, so result receives only
    // allowed assets.
    private suspend fun setSelectedAsset() {
        val asset = analyticsLogger.selectedAssetState.first()
        if (!isSourceAllowed(asset)) {
            setBestAsset()
        } else {
            result.emit(asset)
        }
    }

    suspend fun isNotEnoughMoney(isDemo: Boolean): Boolean {
        // For example, isDemo true passes false and reads the demo balance, which is then compared
        // with the checker's balance.
        val currentBalance = getUserBalanceByActivationStatus(!isDemo)
        val r = balanceChecker.getBalance(null).toDouble()
        return currentBalance < r
    }

    private suspend fun onPairUnavailable(error: PairUnavailableError?): BetResult? {
        // After more than three retries the error is handled instead of retrying again.
        if (attemptCount > 3) {
            handleBetError(error ?: PairUnavailableError())
            return null
        } else {
            // This clears the duration, calls the subclass stop and waits for a new duration
            // selection before the retry.
            getAndWaitForNewAssets()
            attemptCount++
            return BetResult.Retry
        }
    }

    // Reports a won bet to analytics, with the balances of the demo or the real account.
    suspend fun notifyAmplitudeAboutProfit() {
        if (!counterFlow.value) return

        val currency = betDealer.getCurrencyCode(false, null)
        // Every mode other than REAL takes the demo path and returns early, so the REAL events
        // below are not sent.
        if (accountMode != AccountMode.REAL) {
            analytics.incrementCounter(AnalyticsCounter.COUNTER_WIN_DEMO, 1)
            GlobalScope.launch { getUserBalanceByActivationStatus(true) }
            // Without a profit filter, a demo win is logged as WIN_DEMO_LIMIT; with one, it is
            // logged as WIN_PROFIT_FILTER.
            val event = if (!userProvider.hasProfitFilter.value) {
                AnalyticsEvent.WIN_DEMO_LIMIT
            } else {
                AnalyticsEvent.WIN_PROFIT_FILTER
            }

            val demoBalance = userProvider.user.value?.demoBalance
            val convertedDemoBalance = convertCurrencyUseCase.convert(userProvider.user.value?.demoBalance)
            val amount = cachedBalance
            val convertedAmount = convertCurrencyUseCase.convert(amount)
            val profit = balance.value.toString()
            val convertedProfit = convertCurrencyUseCase.convert(balance.value).toString()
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
            // A conversion that fails counts as 0.0 in the numeric metrics, while the text event
            // above carries the string "null".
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

        // A real-account win is always logged as WIN_PROFIT_FILTER, whatever the profit filter
        // says.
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
        // The real-win counter is incremented after both events, while the demo counter above is
        // incremented before them.
        analytics.incrementCounter(AnalyticsCounter.COUNTER_WIN_REAL, 1)
        GlobalScope.launch { getUserBalanceByActivationStatus(false) }
    }

    fun resetTradeState() {
        // This clears the last trade and the cleanup flag; every path through runWhileActive ends
        // here.
        lastTrade.value = null
        cleanup.value = false
    }

    /**
     * Sends the loss-limit event twice for the current account mode: once with the values as text
     * to Mixpanel and our analytics, once with the numeric values to Mixpanel only.
     */
    suspend fun notifyAmplitudeAboutLossLimit() {
        // The currency code is read without an account mode and sent in both events.
        val currency = betDealer.getCurrencyCode(false, null)

        // Every mode other than REAL, including the DEMO default, reports the demo balance
        // together with cachedBalance.
        when (accountMode) {
            AccountMode.REAL -> {
                analytics.sendEvent(
                    AnalyticsEvent.LOSE_LIMIT,
                    LossLimitParams(
                        scope.userFlow.value?.realBalance,
                        amplitudeReporter.convert(scope.userFlow.value?.realBalance),
                        cachedEquity,
                        amplitudeReporter.convert(cachedEquity),
                        "Real",
                        currency,
                        balance.value.toString(),
                        amplitudeReporter.convert(balance.value).toString()
                    ),
                    setOf(AnalyticsService.MIXPANEL, AnalyticsService.OUR_ANALYTICS),
                    true
                )
                analytics.logEvent(
                    AnalyticsEvent.LOSE_LIMIT,
                    LossLimitMetrics(
                        scope.userFlow.value?.realBalance,
                        amplitudeReporter.convert(scope.userFlow.value?.realBalance),
                        cachedEquity,
                        amplitudeReporter.convert(cachedEquity),
                        "Real",
                        currency,
                        balance.value,
                        amplitudeReporter.convert(balance.value) ?: 0.0
                    ),
                    setOf(AnalyticsService.MIXPANEL)
                )
            }

            else -> {
                analytics.sendEvent(
                    AnalyticsEvent.LOSE_LIMIT,
                    LossLimitParams(
                        scope.userFlow.value?.demoBalance,
                        amplitudeReporter.convert(scope.userFlow.value?.demoBalance),
                        cachedBalance,
                        amplitudeReporter.convert(cachedBalance),
                        "Demo",
                        currency,
                        balance.value.toString(),
                        amplitudeReporter.convert(balance.value).toString()
                    ),
                    setOf(AnalyticsService.MIXPANEL, AnalyticsService.OUR_ANALYTICS),
                    true
                )
                analytics.logEvent(
                    AnalyticsEvent.LOSE_LIMIT,
                    LossLimitMetrics(
                        scope.userFlow.value?.demoBalance,
                        amplitudeReporter.convert(scope.userFlow.value?.demoBalance),
                        cachedBalance,
                        amplitudeReporter.convert(cachedBalance),
                        "Demo",
                        currency,
                        balance.value,
                        amplitudeReporter.convert(balance.value) ?: 0.0
                    ),
                    setOf(AnalyticsService.MIXPANEL)
                )
            }
        }
    }

    /**
     * Checks if the user's balance covers the required amount and sends error otherwise.
     * @return true if there's not enough money, false otherwise
     */
    suspend fun sendErrorIfNotEnoughMoney(): Boolean {
        // This suspends until a user is available and reads the balance of the traded account
        // mode.
        val userBalance = getUserBalance()
        // This compares against the minimum bet amount, while isNotEnoughMoney compares against
        // balanceChecker.getBalance.
        val minimalBet = balanceChecker.getMinBetAmount(null)
        if (userBalance < minimalBet) {
            sendError(InsufficientFundsResponse())
            sendEvent(RecordsHolder.insufficientFunds)
            resetTradeState()
            return true
        }
        return false
    }

    /**
     * Passes the error's details to [logError].
     */
    fun sendError(response: BetErrorResponse): Boolean {
        // The result is false in every case, which lets trySetupRate return it directly as a
        // failure.
        logError(response.status, response.message)
        return false
    }

    /**
     * Clears the selection, stops trading and waits for new assets.
     */
    suspend fun getAndWaitForNewAssets() {
        // Clearing the selected duration comes first, so the selection below waits for a new
        // choice rather than the old one.
        scope.selectedDuration.value = null
        analyticsLogger.resetState()
        stop()
        // firstOrNull returns null if the state flow completes without a value; the result is not
        // used.
        analyticsLogger.selectedDurationState.firstOrNull()
    }

    /**
     * Stores the distance in seconds between [startTime] and [expireTime] (or the current time)
     * and launches a separate timer coroutine.
     */
    suspend fun startTimer(startTime: Long, expireTime: Long?) {
        // For example, a start at 1,000 s and an expiry at 1,060 s give betCount 60, so the
        // countdown waits sixty one-second steps before selecting an asset.
        errorLogger.value = 0
        // Cancelling the previous countdown ensures that only one timer can reset the state and
        // select an asset.
        pendingAsset?.cancel()
        // A null expiry uses the current time in seconds, so the countdown measures from the start
        // time to now.
        val expireDate = expireTime ?: (getCurrentTime() / 1000)
        betCount = abs(startTime - expireDate).toInt()
        Objects.toString(currentBet)
        betCount.seconds.toString()
        pendingAsset = MainDispatchers.scope.launch(Dispatchers.Main) {
            var timeOut = betCount

            // With betCount 0 the loop does not run; a null currentBet also ends the loop at the
            // next tick.
            while (timeOut != 0) {
                val delayInSeconds = TimeUnit.SECONDS
                delay(delayInSeconds.toMillis(1))
                timeOut =
                    if (currentBet == null) 0
                    else timeOut - 1
            }
            if (currentBet != null) {
                resetStateAndSelectAsset()
            }
        }
    }

    suspend fun onSetupRatePairUnavailable(setupRate: SetupRateEvent): Boolean {
        // A null from onPairUnavailable means the error has already been handled after too many
        // retries.
        val result = onPairUnavailable(null)
        // Only a retry can be handled here; any other result fails.
        if (result != BetResult.Retry) {
            return false
        }
        return handleBetResult(BetResult.Retry)
    }

    suspend fun getUserBalance(): Double = when (accountMode) {
        // This suspends until userFlow holds a user.
        AccountMode.REAL -> firstValue(scope.userFlow).realBalance
        else -> firstValue(scope.userFlow).demoBalance
    }

    suspend fun handleBetError(response: BetErrorResponse): BetResult? {
        val error = response.message
        // The subclass reacts first, then the error is logged, the countdown stopped and a
        // TradeErrorEvent recorded; the null result ends the round.
        onBetError(response)
        sendError(response)
        pendingAsset?.cancel()
        placeOrder(TradeErrorEvent(error))
        return null
    }

    fun logTradingError(scope: String, msg: String) {
        // Errors from a cancelled trading job are not reported.
        if (currentBet?.isCancelled == true) return
        // The app counts as in the background whenever its lifecycle is below RESUMED.
        val isBackground = !activityStateProvider.stateFlow.value.isAtLeast(Lifecycle.State.RESUMED)
        analytics.trackEvent(
            PlatformAppAction.ERROR_TRADING,
            Trading(20, isBackground, scope, msg, null, null),
        )
    }

    suspend fun onBetClosed(betClosedResponse: BetClosedResponse, context: T): BetResult {
        // This refreshes _amount from the traded balance before the deal maps change.
        loadBalance(NoCache.INSTANCE)

        // Store the closed deal under the active asset, retrying until the swap succeeds.
        while (true) {
            val current = dealsByAsset.value
            val deal = currentDeal.value
            val updated = if (deal != null) {
                // This suspends until setSelectedAsset has emitted an asset, so the closing waits
                // on a selection having happened.
                val key = awaitValue(result)
                // replaceEntry returns null when the entry already holds the deal, and the map is
                // then kept as it is.
                replaceEntry(current, KeyedValue(key, Deal.withProfit(deal, betClosedResponse.balanceChange))) ?: current
            } else {
                current
            }
            // compareAndSet fails if another writer changed the map since it was read, and the
            // loop then rebuilds the update from the new map.
            if (dealsByAsset.compareAndSet(current, updated)) {
                break
            }
        }

        // The closed deal is appended to closedDeals with the same compare-and-set retry as above.
        while (true) {
            val current = closedDeals.value
            val deal = currentDeal.value
            val updated = if (deal != null) {
                appendItem(current, Deal.withProfit(deal, betClosedResponse.balanceChange))
            } else {
                current
            }
            if (closedDeals.compareAndSet(current, updated)) {
                break
            }
        }

        currentDeal.value?.profit = betClosedResponse.balanceChange
        // When the response lacks a price, NaN is stored instead.
        currentDeal.value?.closePrice = betClosedResponse.closePrice ?: Double.NaN
        currentDeal.value?.openPrice = betClosedResponse.openPrice ?: Double.NaN
        // A closed bet ends the retry series, so the attempt count, the countdown and the retry
        // count are all reset.
        attemptCount = 0
        pendingAsset?.cancel(null)
        retryCountFlow.value = 0

        // Any result other than a loss sets enabled, so makeBet waits for one bet-state response
        // before returning.
        if (betClosedResponse.result !is BetResult.Loose) {
            enabled = true
        } else {
            val user: CommonUser? = scope.userFlow.value
            // A lost bet that leaves the balance below the required amount is reported.
            when (accountMode) {
                AccountMode.DEMO -> if (user != null) {
                    val demoBalance = user.demoBalance
                    if (demoBalance < balanceChecker.getMinBetAmount(null)) {
                        analytics.trackEvent(AnalyticsEvent.LOSE_DEMO)
                        // Only the demo branch emits lowBalance; the real branch only tracks
                        // events.
                        tradingEvents.lowBalance.emit(Unit)
                        analytics.trackTimeEvent(AnalyticsEvent.LOSE_DEMO_TIME)
                    }
                }
                AccountMode.REAL -> if (user != null) {
                    val realBalance = user.realBalance
                    if (realBalance < balanceChecker.getMinBetAmount(null)) {
                        analytics.trackEvent(AnalyticsEvent.LOSE_REAL)
                        analytics.trackTimeEvent(AnalyticsEvent.LOSE_REAL_TIME)
                    }
                }
                else -> {}
            }
        }

        while (true) {
            val current = totalProfit.value
            // For example, a total of 5.0 and a balanceChange of -2.0 store 3.0, and a concurrent
            // change makes the loop retry.
            if (totalProfit.compareAndSet(current, betClosedResponse.balanceChange + current)) {
                break
            }
        }

        // An add-deal request is sent only when the context reports itself as not active and a
        // user is loaded.
        if (!context.isActive()) {
            val user: CommonUser? = scope.userFlow.value
            if (user != null) {
                createAddDealRequest(user, betClosedResponse.balanceChange)
            }
        }

        sendDealDoneEvent(betClosedResponse)
        return betClosedResponse.result
    }

    suspend fun handleResponse(response: CommonBetResponse, betContext: T): BetResult? {
        // Openings give null here because makeBet handles them itself; every error branch records
        // a Record and returns null, which ends the round.
        return when (response) {
            is BetOpenedResponse -> null
            is BetClosedResponse -> onBetClosed(response, betContext)
            is BetClosedByUserResponse -> {
                // Only react when the bets closed by the user include the current one
                if (response.ids.contains(betId)) {
                    // A user close of the current bet stops the countdown and records
                    // NO_DEALS_TO_CLOSE.
                    pendingAsset?.cancel()
                    placeOrder(Record.NO_DEALS_TO_CLOSE)
                }
                null
            }

            is InsufficientFundsResponse -> {
                pendingAsset?.cancel()
                sendError(response)
                placeOrder(Record.INSUFFICIENT_BALANCE_ERROR)
                null
            }

            is VerificationErrorResponse -> {
                pendingAsset?.cancel()
                sendError(response)
                placeOrder(Record.VERIFICATION_ERROR)
                null
            }

            is LimitOpenTradesResponse -> {
                pendingAsset?.cancel()
                sendError(response)
                placeOrder(Record.OPEN_TRADES_LIMIT_EXCEEDED)
                null
            }

            is PairUnavailableError -> onPairUnavailable(response)
            is LowLiquidityError -> onLowLiquidity(response)
            is BetErrorResponse -> handleBetError(response)
            else -> null
        }
    }

    suspend fun onLowLiquidity(e: LowLiquidityError): BetResult? {
        sendError(e)
        pendingAsset?.cancel()
        // The record carries the fixed text LOW_LIQUIDITY_ERROR.
        placeOrder(Record.Error("LOW_LIQUIDITY_ERROR"))
        return null
    }

    /**
     * The current duration selection (the first one when none is marked).
     */
    suspend fun onInit(): BetOutcome = timeSelections.getCurrentBetDurationSelection()

    suspend fun makeBet(request: WebSocketRequestAbstract,
                        action: T): BetResult? {
        // The bet-state responses are wrapped before the request is sent, so the wait at the end
        // can see a response that arrives during the bet.
        val betStateFlow = FlowWrapper(delayProvider.betResponses)
        // The invested amount is read from currentAsset before the request goes out.
        investedAmount = loadInvestedAmount()
        val responses = sendRequest(request)
        // This waits up to 30 seconds for the first ok response; a timeout gives null.
        val firstResult = responses.firstOrNull(timeout) { it is ResultOk } as ResultOk?
        val response = firstResult?.value as CommonBetResponse?
        if (response is BetOpenedResponse) {
            // The opening's start and expiry times are converted from seconds to milliseconds.
            val openTime = response.startTimeSeconds * 1000
            val closeTime = 1000 * response.expirationTimeSeconds
            val assetId = action.assetId
            val currency = betDealer.getCurrencySign()
            actionKindFlow.value = if (action.direction == BetContext.Direction.PUT_DOWN) AssetCallAction.Kind.PUT else AssetCallAction.Kind.CALL
            val kind = actionKindFlow.value
            val price = response.strikeValue
            val asset = selectedAsset.value.toString()
            openedBet.value = OpenedBet(openTime, closeTime, assetId, currency, kind, asset, price)
            // tryEmit does not suspend and may drop the event if the flow cannot take it.
            eventsFlowsProvider.showBet.tryEmit(AppEvents.ShowBetEvent(openedBet.value!!))
        }
        // For an opening, this suspends in awaitBetOpened until the bet's expiry, so the wait
        // below starts after the expiry has passed.
        var result = tryHandleStartEvent(response, action)
        if (response is BetOpenedResponse) {
            // For example, with betCount 60, the closing response is awaited for 60 + 30 = 90
            // seconds.
            val betDuration = betCount.seconds
            // The closing response may arrive only after the bet's whole lifetime has passed.
            val closedResult = responses.okFilter()
                .firstOrNull(betDuration + timeout) { it.value is CommonBetResponse && it.value !is BetOpenedResponse }
            val closedResponse = closedResult?.value as CommonBetResponse?
            if (closedResponse == null) {
                sendError(CommonCantGetResponseError("Timeout end"))
                // The missing closing is logged, and the next context is derived as for a Failed
                // result.
                tryUpdateTradingState(TradingState.Failed)
            } else {
                result = handleResponse(closedResponse, action)
            }
        }
        // After a loss or an error, enabled is false and the result is returned at once.
        if (!enabled) {
            return result
        }
        // This waits up to 30 seconds for one bet-state response and ignores its value, then
        // clears enabled.
        withTimeoutOrNull(timeout) { betStateFlow.first() }
        enabled = false
        return result
    }

    // no response means the bet did not start in time
    suspend fun tryHandleStartEvent(otcBetResponse: CommonBetResponse?, context: T): BetResult? =
        if (otcBetResponse == null) {
            sendError(CommonCantGetResponseError("Timeout start"))
            // A pending bet with id 0 is recorded, and the null result ends the round.
            placeOrder(PendingBetId(0))
            null
        } else if (otcBetResponse is BetOpenedResponse) {
            awaitBetOpened(otcBetResponse)
            null
        } else {
            handleResponse(otcBetResponse, context)
        }

    suspend fun getPercentsNumber(): Int {
        val betOutcome = onInit()
        // A duration selection that is not enabled uses the Turbo payout; otherwise the Binary
        // payout is used.
        val assetTimePercent = if (!betOutcome.enabled) {
            errorReporter.first().asset.timeAvailabilityFor(AssetTime.Turbo)
        } else {
            errorReporter.first().asset.timeAvailabilityFor(AssetTime.Binary)
        }.profit

        // checkNotNull throws IllegalStateException when the asset offers no payout for that time.
        return checkNotNull(assetTimePercent).toInt()
    }

    // places the next bet and always reports true
    suspend fun tryUpdateTradingState(result: BetResult): Boolean {
        // The NOT_PLACED record goes out before the asset selection is refreshed and the next
        // context is computed.
        placeOrder(BetId.NOT_PLACED)
        if (fastPath) {
            setBestAsset()
        } else {
            setSelectedAsset()
        }

        // placeBet's result replaces currentAsset, which is how the loop in startTradingBlock
        // learns about the next bet; a null currentAsset here throws.
        currentAsset =
            placeBet(
                result,
                currentAsset!!,
                currency
            )

        return true
    }

    suspend fun getBetResponses(wsra: WebSocketRequestAbstract): ResultStream<ResultOk<CommonBetResponse>> {
        // Only the ok results of the repository's responses to this request are kept.
        return filterResultOk(BetResponseStream(betLimiter.requestBetResponses(wsra)))
    }

    suspend fun getFilteredResponses(wsra: WebSocketRequestAbstract): ResultStream<ResultOk<CommonBetResponse>> {
        val responses = getBetResponses(wsra)
        // Results marked as dropped are filtered out.
        return FilteredStream(StreamFilterAction(null, { it.isDropped.not() }, responses))
    }

    suspend fun trySetupRate(): Boolean {
        // the rate can only be set up once a bet context is present
        betContext!!
        // The rate is fixed to RateReady here, so the when returns true once the context check
        // passes.
        val rate: RateSetupResult = RateReady
        return when (rate) {
            is RateSetupError -> sendError(rate.error)
            is AccountModeSelection -> accountModeSelectionUseCase(rate)
            RateReady -> true
        }
    }

    // When the server time is unknown, this falls back to the device clock in milliseconds.
    open suspend fun getCurrentTime(): Long = appData.serverTime.value ?: System.currentTimeMillis()

    suspend fun createAddDealRequest(user: CommonUser, amount: Double) {
        val addDealRequest = CommonAddDealRequest(
            userId = user.id,
            amount = amount,
            dealDuration = dealDuration,
            realBalance = user.realBalance,
            currencySign = user.currencySign
        )
        // A failed add-deal result is logged with its code and text; a successful one is not used
        // further.
        val dealBet = betLimiter.addDeal(addDealRequest)
        if (dealBet is ResultError) {
            val error = dealBet.error
            logError(
                "Add deal",
                "${error.code} ${error.text}"
            )
        }
    }

    suspend fun setBestAsset() {
        // The best asset is updated for the current bet duration before the selected duration
        // state is read.
        analyticsLogger.updateBestAsset(analyticsLogger.betDurationState.value)
        val timeRange = analyticsLogger.selectedDurationState.first()
        bestAssetHolder.emit(timeRange)
    }

    suspend fun getUserBalanceByActivationStatus(isRealUserAccount: Boolean): Double {
        val userBalance = firstValue(scope.userFlow)
        // For example, true returns the real balance and false returns the demo balance, after
        // waiting for a user.
        return if (isRealUserAccount) userBalance.realBalance else userBalance.demoBalance
    }

    abstract fun onStart()
    abstract fun stop()
    // By default, this only checks whether the asset can be traded.
    open suspend fun isNotEnoughMoney(betRequestSource: BetRequestSource): Boolean = checkAvailability(betRequestSource)
    abstract fun onBetError(errorResponse: BetErrorResponse)
    // By default, the starting context is built from the given id.
    open suspend fun loadAsset(assetId: Int): T? = createStartingTradingParams(assetId)
    // By default, the context is built from the amount and the bet step.
    open suspend fun fetchAsset(ms: Int, type: BetContext.BetStep): T? = createTradingParams(ms, type)

    /** Whether the asset can be traded with the current duration selection. */
    abstract suspend fun checkAvailability(holder: PlatformAssetHolder): Boolean

    /** The first bet's context for [duration], in the direction the strategy resolver gives. */
    abstract suspend fun createStartingTradingParams(duration: Int): T

    abstract suspend fun createTradingParams(duration: Int, action: TradeStrategy.Binary): T

    /** The payout [percents] as a fraction. */
    fun toPercentage(percents: Int): Double = percents / 100.0

    /** The first value of [flow] that is not null. */
    suspend fun <V> firstValue(flow: Flow<V?>): V = flow.filterNotNull().first()

    /** Suspends until [flow] has a value that is not null. */
    suspend fun <V> awaitValue(flow: Flow<V?>): V = firstValue(flow)

    /** [map] with the entry set to [entry]'s value, or null when it holds that value already. */
    fun <K, V> replaceEntry(map: Map<K, V>, entry: KeyedValue<K, V>): Map<K, V>? =
        if (map[entry.key] == entry.value) null else map + (entry.key to entry.value)

    /** [list] with [item] added at its end. */
    fun <V> appendItem(list: List<V>, item: V): List<V> = list + item

    /** The current balance of the account mode traded. */
    suspend fun balanceFlow(): Double = getUserBalance()

    /** The duration and the expiry family of the current duration selection. */
    suspend fun betDealer(): DealerState = onInit().let { DealerState(it.duration, it.isSuccess) }

    /** The bet of the last opened answer, or null before the first one. */
    fun loadInvestedAmount(): Double? = currentAsset?.amount?.toDouble()

    /** The bet answers to [request]: its opening, then its closing or its error. */
    suspend fun sendRequest(request: WebSocketRequestAbstract): ResultStream<ResultOk<CommonBetResponse>> =
        getFilteredResponses(request)

    /** Reports a trading error. */
    fun logError(scope: String, msg: String) = logTradingError(scope, msg)

    /** The balance of the account mode traded, for a new order. */
    suspend fun fetchBalance(): Double = getUserBalance()

    /** Clears the trade state and takes the asset the selection gives. */
    suspend fun resetStateAndSelectAsset() {
        // The trade state is cleared before the selection, which can suspend while the asset is
        // checked.
        resetTradeState()
        setSelectedAsset()
    }

    /** Publishes a trading event to the screens. */
    suspend fun sendEvent(event: Any) = _events.emit(event)

    /** Reloads the user's balances (the platform pushes them; the cached value is read again). */
    suspend fun loadBalance(policy: CachePolicy) {
        // The policy is only turned into text, and the balance is always read from userFlow.
        policy.toString()
        // This suspends until a user is loaded.
        _amount.value = getUserBalance()
    }

    /** Whether the selected asset can be traded now. */
    suspend fun isSourceAllowed(asset: BetRequestSource?): Boolean = asset != null && checkAvailability(asset)

    /** Handles a retry from the rate setup like a bet result. */
    suspend fun handleBetResult(result: BetResult): Boolean = tryUpdateTradingState(result)

    /** Money as text with two decimals. */
    fun formatDuration(value: Double): String = String.format(java.util.Locale.US, "%.2f", value)

    companion object {
        val ONE_MINUTE: Duration = 1.minutes

        // By default, bets are held back when the current second of the minute is between 28 and
        // 30.
        val DEFAULT_RANGE = ValueRange(28, 30)

        /**
         * Диапазон секунд минуты, в котором сделка откладывается
         * */
        private var timeRange: TimeRange = DEFAULT_RANGE

        // Thirty seconds bound the wait for the first response, the extra wait after a bet's
        // lifetime and the wait for the bet-state response.
        private val timeout: Duration = 30.seconds

        // Retries the current step, or derives the next step and a bet amount clamped between
        // the trading limits and the balance, then fetches the asset for them.
        @JvmStatic
        suspend fun <T : BetContext> Trader<T>.placeBet(
            containsError: BetResult,
            betContext: BetContext,
            checkIfAmountChangedAndPlaceBet: BetAction,
        ): T? {
            // A retry rebuilds the context with the same index and step, without asking the action
            // or the checker.
            if (containsError == BetResult.Retry) return fetchAsset(betContext.stepIndex(), betContext.step())

            // The first value given by betResponseProvider must be a BetRequestSource, or the cast
            // throws.
            val betResponse = betResponseProvider.firstValue() as BetRequestSource

            // betDealer() reads the duration selection once for each of the two arguments.
            val params = DirectionCalculatorParams(
                betResponse,
                betDealer().serverTime,
                containsError,
                betContext.step(),
                betDealer().isBinary,
            )
            val nextBetStep = checkIfAmountChangedAndPlaceBet.run(params) as BetContext.BetStep
            // The checker derives an amount from the result and the payout as a fraction, for
            // example 82 percent as 0.82.
            val newBalance = balanceChecker.run(containsError, toPercentage(getPercentsNumber()))
            val minAmount = tradingLimits.minAmount(null).toInt()
            val balance = balanceFlow().toInt()
            val maxAmount = tradingLimits.maxAmount(null).toInt()
            // For example, with a minimum of 1, a balance of 50, a maximum of 100 and a proposed
            // 70, the bet is 50; with a balance of 0 the minimum of 1 still applies.
            val amount = max(minAmount, min(balance, min(maxAmount, newBalance)))
            // The checker is given the amount that was actually chosen.
            balanceChecker.updateBalance(amount)
            return fetchAsset(amount, nextBetStep)
        }

        suspend fun <T : BetContext> startTrading(trader: Trader<T>) {
            // Returning early leaves currentAsset unchanged, so startTradingBlock's identity check
            // ends the loop.
            if(trader.sendErrorIfNotEnoughMoney()) {

                return
            }

            // Both values come from the context about to be placed; a null currentAsset throws
            // here.
            trader.labelFlow.value = trader.currentAsset!!.label()
            trader.retryCountFlow.value = trader.currentAsset!!.retryCount()
            trader.onStart()

            // A false result from the rate setup also leaves currentAsset unchanged and so ends
            // the loop.
            if (!trader.trySetupRate()) {
                return
            }

            // This can delay the bet by a few seconds so that it is not placed inside the time
            // range.
            awaitBetTime(trader)

            val r = trader.betRequestBuilder.build(
                context = trader.currentAsset!!
            )

            // The placement state is set to AUTO_PLACED before the request is sent.
            trader.balanceFormatter.setState(PlacementState.AUTO_PLACED)

            val betResult = trader.makeBet(r, trader.currentAsset!!)
            // A won bet is reported before the run goes on (the run's start is in startTradingBlock)
            if (betResult is BetResult.Win) trader.runWhileActive(MakeBetActionData(CompletableDeferred(trader.currentAsset!!.amount.toDouble())))

            // A retry waits one second and keeps attemptCount, so onPairUnavailable can count
            // further retries.
            if(betResult == BetResult.Retry) {
                delay(1000L)
            }else {
                trader.attemptCount = 0
                trader.placeOrder(ResetState)
            }

            val sink = trader.resultSink
            if (sink != null) {
                // The sink receives the total profit of all closed bets.
                val value = trader.balance.value

                // Reversing the list puts the newest deal first.
                val list = trader.closedDeals.value.reversed()

                // Deals with the same label as the first one in the list
                val filteredList = list.filter {it.label == list.firstOrNull()?.label}

                // For example, with profits of 3, 2, -1, 4 from the newest deal on, the count is
                // 2.
                var favorableCount = 0

                // Length of the leading run of profitable deals
                for (item in filteredList) {
                    if (item.profit > 0)
                        favorableCount++
                    else
                        break
                }

                // A true result from the sink ends the run here, so neither the null-result reset nor
                // tryUpdateTradingState runs.
                if(sink.checkShouldStop(RetryStats(favorableCount, value))) {
                    // Only the loss limit stops a run at a loss
                    if (value < 0) trader.notifyAmplitudeAboutLossLimit()
                    // For example, a total of -12.5 sends true, "12.50" and the formatted current
                    // balance.
                    trader.placeOrder(Record.LimitReached(value < 0, trader.formatDuration(abs(value)), trader.formatDuration(trader.getUserBalance())))
                    return
                }
            }

            // A null result, from an error or a missing opening, clears the trade state and leaves
            // currentAsset as it was, so the loop stops.
            if(betResult == null)
            {
                trader.resetTradeState()
                return
            }

            // A result that is neither null nor a stop derives the next context, which lets the
            // loop continue.
            trader.tryUpdateTradingState(betResult)
        }

        /** Waits, before a bet, until the current second of the minute is out of the delay range. */
        suspend fun <T : BetContext> awaitBetTime(trader: Trader<T>) = trader.waitInTimeWindow()

        /**
         * The trading job: takes the mode, sink and money management it was started with, builds
         * the first bet and runs the loop while the job is active.
         */
        suspend fun <T : BetContext> CoroutineScope.startTradingBlock(
            trader: Trader<T>,
            startIndex: Int,
            isDemo: Boolean,
            balanceUpdater: BalanceUpdater,
            betAction: BetAction,
            sink: ResultSink,
            accountMode: AccountMode,
        ) {
            // The mode, the sink, the updater and the action are stored before any bet so that the
            // round code can read them from the trader.
            trader.accountMode = accountMode
            trader.resultSink = sink
            trader.balanceUpdater = balanceUpdater
            // This is the only assignment of balanceChecker in the code here; any other updater
            // leaves it as it was set before.
            if (balanceUpdater is BalanceChecker) trader.balanceChecker = balanceUpdater
            trader.currency = betAction
            trader._isActive.value = true
            trader._isLoading.value = false
            try {
                // The start index serves both as the id for the starting context and as the start
                // value sent below.
                trader.currentAsset = trader.loadAsset(startIndex)
                trader.betContext = trader.currentAsset
                trader.runWhileActive(StartBetActionData(CompletableDeferred(startIndex.toDouble())))
                // Each round places one bet and takes the next one's context; a round that places
                // none (not enough money, a stop or an error) ends the job.
                while (isActive && trader.currentAsset != null) {
                    trader.betContext = trader.currentAsset
                    trader.lastContext = trader.currentAsset
                    startTrading(trader)
                    // The identity check detects a round that did not replace currentAsset, which
                    // happens on every early return in startTrading.
                    if (trader.currentAsset === trader.lastContext) break
                }
            } finally {
                // This runs on normal exit, on an exception and on cancellation, so isActive falls
                // back to false in each case.
                trader._isActive.value = false
                isDemo.toString()
            }
        }
    }
}
