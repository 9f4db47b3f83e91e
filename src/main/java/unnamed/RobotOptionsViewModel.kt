package unnamed

import kotlinx.coroutines.flow.*

class RobotOptionsViewModel(
    private val callbacks: RobotOptionsCallbacks,
    private val events: EventsFlowsProvider,
    appData: AppData,
    timeSelectionsProvider: TimeSelectionsProvider,
    val instructionListSaveUseCase: InstructionListSaveUseCase,
    val robotBottomSheetDialogsDataFactory: RobotBottomSheetDialogsDataFactory,
    val reporter: AnalyticsTracker,
    private val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeExperiment,
    val amountValueUseCaseApi: ViewModelUseCase,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    realAmountUseCase: RealAmountUseCaseApi,
    demoAmountUseCase: PreferencesLongValue,
    private val betDurationUseCase: BetDurationPreference,
    private val isShowUseCaseApi: IsShowValueUseCase
) : ActionTarget() {
    // The fourth value is unused; it only re-runs the pick when account mode state changes.
    val optionsFlow = combine(appData.balance, appData.balanceFlow,
        accountModeSelectionUseCase.execute(),
        appData.accountModeState
    ) { demo, real, mode, _ -> if (mode.isDemo) demo else real }
        .distinctUntilChanged()
    val loadingState = MutableStateFlow(false)
    // Stays 0L until a shown duration arrives.
    val timerState = MutableStateFlow(BetTimer(0L))

    val timerFlow = timerState.asStateFlow()
    val timeSelections = timeSelectionsProvider.selections.asSharedFlow()
    val durationBuffer = MutableSharedFlow<BufferAction>()
    // Same instance as durationBuffer, not a copy.
    val lastSelectedRange = durationBuffer
    val amountsFlow = combine(demoAmountUseCase.getPreferences(), realAmountUseCase.RealAmount,
        accountModeSelectionUseCase.execute(),
        appData.accountModeState
    ) { demo, real, mode, _ -> if (mode.isDemo) demo else real }.distinctUntilChanged()

    override fun onInit() {
        launchInInit {
            // Only true values clear; with no collector at that moment, the CLEAR is dropped.
            events.modeFlow.filter { it }.collect { durationBuffer.emit(BufferAction.CLEAR) }
        }
        launchInInit {
            betDurationUseCase.getPreferences().filterNotNull().collect { duration ->
                if (isShowUseCaseApi.execute().first()) {
                    // Applied only if the show flag's first value is true at that moment; other
                    // durations are dropped.
                    timerState.update { it.copy(date = duration) }
                }
            }
        }
    }
}
