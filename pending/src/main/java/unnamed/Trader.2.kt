package unnamed

import com.api.core.ActivityStateProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * T ties makeABetRequestBuilder and lastContext to the same BetContext subtype.
 */
abstract class Trader<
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
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    val currencySignProvider: CurrencySignProvider,
    val unsentBetIdsUseCase: UnsentBetIdsUseCase,
    val addRobotBetIdUseCase: AddRobotBetIdUseCase,
    val convertCurrencyUseCase: ConvertCurrencyUseCase,
    val tradingRepository: TradingRepository,
    val currentStrategyProvider: CurrentStrategyProvider,
    val tradingDefaultsProvider: TradingDefaultsProvider,
    val eventsFlowsProvider: EventsFlowsProvider,

    ) {

    var betBlockExists: Boolean = false
    var hasOpenPosition: Boolean = false

    var timer: BetTimer? = null
    var countdownTimer: BetTimer? = null
    var scope: RobotScope? = null

    var lastContext: T? = null

    var betCount = 0
    var dealDuration = 0
    var attemptCount = 0

    var lastTimestamp: Long = 0L

    val _isLoading = MutableStateFlow(false)

    // With replay = 1 each new collector first receives the latest event, so a collector that
    // resubscribes sees the last one again; messages and signals behave the same way.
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

    // A StateFlow ignores a value equal to its current one, so setting the same attempt count
    // again wakes no collector.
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

    // Nullable yet starting at 0.0, so readers must handle both null and zero; cachedBalance and
    // cachedEquity follow the same rule.
    var investedAmount: Double? = 0.0
    var cachedBalance: Double? = 0.0

    var accountMode: AccountMode = AccountMode.DEMO

    // Non-null from the start, so balanceUpdater never needs a null check before a real updater is
    // assigned.
    var balanceUpdater: BalanceUpdater = EmptyStrategy.instance

    var currentStrategy: Strategy = StrategyPresets.standard

    var cachedEquity: Double? = 0.0

    companion object {
        val ONE_MINUTE: Duration = 1.minutes

        val DEFAULT_RANGE = ValueRange(28, 30)
    }
}
