package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.user.models.common.CommonUser
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class Trader<T : BetContext>(
    val balanceFormatter: OddsProvider,
    val betDealer: BettingConfig,
    val scope: AppData,
    val betExecutorFactory: BetExecutorFactory<T>,
    val balanceChecker: BalanceChecker,
    val activityStateProvider: ActivityStateProvider,
    val betResponseSource: BetResultHolder,
    val bottomSheetDialogCreator: ConvertCurrencyUseCase,
    val accountRepository: AccountRepository,
    val timeSelections: TimeSelectionsProvider,
    val analytics: AnalyticsTracker,
    val analyticsLogger: TradingAssetsProvider,
    val balanceFlow: CurrentStrategyProvider,
    val delayProvider: DelayProvider,
    val openTimeRef: MutableStateFlow<String>,
    val balanceCache: MutableStateFlow<FactoryConfig?>,
    val assetStateHolder: Analytics,
    val defaultBetTypeFlow: MutableStateFlow<FactoryConfig?>
) {

    var currentBet: Job? = null

    var enabled: Boolean = false
    var cachedBalance: Double? = null
    var cachedEquity: Double? = null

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
        // Cancel and then join, so the previous job has fully stopped before the balances, flags
        // and labels below are reset. Otherwise two jobs could overlap.
        currentBet?.let {
            it.cancel()
            it.join()
        }
        Objects.toString(currentBet)
        assetStateHolder.onInit()
        // Both balances become null when no user is set. The nullable cast throws if the value is
        // not a CommonUser.
        cachedBalance = (scope.viewModelFactory.value as CommonUser?)?.demoBalance
        cachedEquity = (scope.viewModelFactory.value as CommonUser?)?.realBalance
        enabled = false
        openTimeRef.value = betAction.injectMembers()
        // first() suspends until the strategy flow emits. The cast throws if the value is not an
        // AllocationMode.
        val allocationMode = balanceFlow.strategySelectionUseCase.strategyFlow().first() as AllocationMode
        balanceCache.value = allocationMode.label
        // The job is kept so the next start can cancel and await it.
        currentBet = mainScope.launch(tradingDispatcher) {
            startTradingBlock(this@Trader, startIndex, isDemo, balanceUpdater, betAction, sink, accountMode)
        }
    }

}
