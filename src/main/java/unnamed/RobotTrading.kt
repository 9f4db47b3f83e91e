package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The robot's trading as the Robot screen's view models see it, over the Trader. */
internal class RobotTrading(
    private val trader: TraderImpl,
    private val appData: AppData,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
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
}
