package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The robot's trading as the Robot screen's view models see it, over the Trader. */
internal class RobotTrading(
    private val trader: TraderImpl,
    private val appData: AppData,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    robotIndicatorProvider: RobotIndicatorProvider,
    val analytics: RobotTradingReporter,
) {
    val tradingEnabled: StateFlow<Boolean> get() = trader.isActive

    /** The robot's controls show once the user is known. */
    val showButtonFlow: Flow<Boolean> get() = appData.initialized.map { true }

    /** The start button shows while the robot doesn't trade. */
    val tradingFlow: Flow<Boolean> get() = trader.isActive.map { !it }

    /** While the screen's scope lives, AppData says whether the real account is the chosen one. */
    fun init(viewModelScopeProvider: () -> CoroutineScope) {
        viewModelScopeProvider().launch {
            accountModeSelectionUseCase.AccountMode.collect { appData.isVisible.value = it == AccountMode.REAL }
        }
    }

    /** The Trader's run lives in the process, so a screen shown again finds it as it is: nothing is kept to restore. */
    fun restoreTrading() = Unit

    /** Ends a run; signing out also forgets the last trade. */
    fun reset(logout: Boolean) {
        if (trader.isActive.value) {
            trader.mainScope.coroutineContext.cancelChildren()
            trader.stop()
        }
        if (logout) trader.resetTradeState()
    }

    /** The robot's events ([TraderImpl]'s). */
    val flows: EventsFlowsProvider get() = trader.eventsFlowsProvider

    private val registeredState = MutableStateFlow(false)

    /** Whether the user's registration was seen (RobotTradingRegistrationListener). */
    val registered: StateFlow<Boolean> = registeredState

    fun setRegistered(value: Boolean) {
        registeredState.value = value
    }

    /** The strategy the robot bets by, and each change of it. */
    val selectedStrategy: Flow<AllocationMode> get() = trader.currentStrategyProvider.strategySelectionUseCase.strategyFlow()

    val strategyChanged: Flow<AllocationMode> get() = selectedStrategy.distinctUntilChanged()

    // What a run's start reads and sets (RobotTradingStartCoroutine)
    val useCases by lazy {
        RobotTradingUseCases(
            robotIndicatorProvider.indicator.stateIn(AppScopes.appScope, SharingStarted.Eagerly, null),
            appData.configState.filterNotNull(),
        )
    }

    val settings = RobotTradingSettings(flow { emit(trader.timeSelectionsProvider.getCurrentBetDurationSelection().timestamp) })

    val accountUseCases = RobotAccountUseCases(accountModeSelectionUseCase)

    val tradingStateHolder = TradingStateHolder()

    /** The robot's asset. */
    val sourceFlow: StateFlow<BetRequestSource?> get() = trader.tradingAssetsProvider.selectedAssetState

    /** The balances as the run starts (demo, real). */
    val startAmount: Double? get() = appData.currentUser.value?.demoBalance

    val currentAmount: Double? get() = appData.currentUser.value?.realBalance

    /** Clears the last run's profit, deals and state and takes the asset the selection gives. */
    suspend fun prepareTradingSettings() {
        trader.totalProfit.value = 0.0
        trader.closedDeals.value = emptyList()
        trader.resetStateAndSelectAsset()
    }

    /** Waits until the user is known and the robot has an asset. */
    suspend fun awaitTradingReady() {
        appData.initialized.first()
        sourceFlow.filterNotNull().first()
    }

    fun finishTradingStart(started: Boolean) {
        tradingStateHolder.started.value = started
    }

    /** The user's currency units per dollar (1 while no rate is known). */
    suspend fun currencyMultiplier(): Double = trader.convertCurrencyUseCase.convert(1.0) ?: 1.0
}
