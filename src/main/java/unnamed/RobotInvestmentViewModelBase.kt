/*
 * Collects robot-investment state for a screen. Constructor-injected providers become flows for
 * amount, asset, direction, indicator, profit, limits, chart bets and strategy price, and most of
 * them pass through unchanged. On init it starts collecting strategy-change signals and then
 * initialises chart loading. Each strategy change publishes an IndicatorChange event with the
 * selected strategy name and, when the flag is set, the current indicator settings flattened into
 * one value list. The investment amount is the only flow here converted with stateIn.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Parameters marked val remain reachable as properties; the others are read only while the
 * property initialisers below run.
 */
internal class RobotInvestmentViewModelBase(
    val dialogsProvider: DialogsProvider,
    val callbacks: InvestmentCallbacks,
    val robotTrading: RobotTrading,
    val appData: AppData,
    val robotEvents: EventsFlowsProvider,
    val reporter: AnalyticsReporter,
    val loadChartUseCase: LoadChartUseCase,
    val unlockIndicatorsBottomSheetDataProvider: DataProvider,
    val robotInvestmentImagesProvider: RobotInvestmentImagesProvider,
    val currentIndicatorParamsProvider: CurrentIndicatorParamsProvider,
    currentIndicatorProvider: RobotIndicatorProvider,
    strategiesProvider: StrategyInstructionsProvider,
    val currentChartPositionProvider: ChartPositionProvider,
    val chartBetProvider: ChartBetProvider,
    loadChartHistoryUseCase: LoadChartHistoryUseCase,
    val cachedCandlesProvider: CachedCandlesProvider,
    investmentProgressDataProviderBaseApi: InvestmentProgressDataProviderBaseApi,
    currentInvestmentStateProviderApi: CurrentInvestmentStateProvider,
    tradingLimitsProviderApi: TradingLimitsProvider,
    directionProviderApi: DirectionProvider,
    investmentAssetProviderApi: InvestmentAssetProvider,
    investmentProfitProviderApi: InvestmentProfitProvider,
    investmentAmountProviderApi: InvestmentAmountProvider,
    investmentAccountModelProviderApi: InvestmentAccountModelProviderApi,
    val isShowValueUseCase: IsShowValueUseCase,
    strategySelectionUseCase: StrategySelectionUseCase,
    val oneClickStopRobotUseCase: BasePreferenceBoolean,
) : ScopeProvider() {
    // Both bet timers are obtained once, when the instance is built.
    val chartBetFirst = chartBetProvider.firstBetTimer()
    val chartBetSecond = chartBetProvider.secondBetTimer()

    val historyCandles = loadChartHistoryUseCase.history()
    protected val showValueState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Only true values pass and repeats are dropped, so a collector sees at most one true and
    // never false; for example, false, true, true, false, true yields a single true.
    protected val loadingFlow: Flow<Boolean> = showValueState.filter { it }.distinctUntilChanged()
    protected val accountModel: Flow<AccountModel> = investmentAccountModelProviderApi.accountModel()
    protected val progressFlow = investmentProgressDataProviderBaseApi.progress()
    protected val assetFlow: Flow<AssetState> = investmentAssetProviderApi.asset()
    protected val directionFlow: Flow<Int> = directionProviderApi.direction()
    protected val indicatorFlow: Flow<Indicator> = currentIndicatorProvider.indicator
    // Started eagerly in scope, so the latest amount is held from construction; until the provider
    // emits, readers get the default CurrencyNumber().
    protected val investmentAmount = investmentAmountProviderApi.amount()
        .stateIn(scope, SharingStarted.Eagerly, CurrencyNumber())
    protected val investmentState: Flow<IndicatorDetails?> = currentInvestmentStateProviderApi.getState()
    protected val profitFlow: Flow<BalanceInfo?> = investmentProfitProviderApi.profit()
    protected val tradingLimits: Flow<PendingUpdate?> = tradingLimitsProviderApi.limits()
    protected val tradingLimitsSecond: Flow<PendingUpdate?> = tradingLimitsProviderApi.secondLimits()

    // Value of the selected strategy, or its default value when no override is set
    protected val currentStrategy = FlowWrapper(
        combine(strategySelectionUseCase.strategyFlow(), strategiesProvider.getStrategiesFlow()) { strategy, strategies ->
            strategies.firstOrNull { item -> item.mode == strategy }
        }.map { it?.price }
    )

    // Read-only view of appData.configState; writes must go through the mutable state itself.
    val appDataFlow = appData.configState.asStateFlow()

    // The strategy collector is launched before loadChartUseCase.init() runs, and every
    // strategyChanged emission republishes the indicator event with settings attached.
    override fun onInit() {
        launchInInit {
            robotTrading.strategyChanged.collect { updateStrategyState(true) }
        }
        loadChartUseCase.init()
    }

    // Builds and publishes one IndicatorChange; it is called by the strategyChanged collector,
    // which always passes true, and by the companion forwarder.
    private suspend fun updateStrategyState(changeStartButtonState: Boolean) {
        val events = robotEvents.indicatorEvents
        // first() suspends until selectedStrategy emits, then keeps only that strategy's name.
        val strategyName = robotTrading.selectedStrategy.first().name
        // Without the flag no indicator settings are attached to the event
        val settings = if (changeStartButtonState) {
            // Reads the current snapshot rather than subscribing, so later parameter changes are
            // reported only on the next call.
            val params = currentIndicatorParamsProvider.currentParams.value
            // Mapped groups have their param values concatenated in group order; groups holding
            // [x, y] and [z] give [x, y, z].
            params?.let { IndicatorParamsMapper.map(it) }
                ?.let { data ->
                    IndicatorSettings(
                        data.indicator.name,
                        data.groups.flatMap { group -> group.params.map { it.value } }
                    )
                }
                // No indicator params: report the indicator as cleared
                ?: IndicatorSettings("clear", emptyList())
        } else {
            null
        }
        // Replaces the previous event value with the newly built one.
        events.value = IndicatorChange(strategyName, settings)
    }

    // The @JvmStatic forwarder lets callers run the private update with an explicit view model and
    // flag.
    companion object {
        /** The strategy step as its compiled continuation (SetupWebViewContinuation) re-enters it. */
        @JvmStatic
        suspend fun updateStrategyState(viewModel: RobotInvestmentViewModelBase, changeStartButtonState: Boolean) =
            viewModel.updateStrategyState(changeStartButtonState)
    }
}
