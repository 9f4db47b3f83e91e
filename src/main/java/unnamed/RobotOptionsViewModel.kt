package unnamed

import kotlinx.coroutines.flow.*

class RobotOptionsViewModel(
    private val callbacks: RobotOptionsCallbacks,
    private val events: EventsFlowsProvider,
    appData: AppData,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    val instructionListSaveUseCase: InstructionListSaveUseCase,
    val robotBottomSheetDialogsDataFactory: RobotBottomSheetDialogsDataFactory,
    val reporter: AnalyticsTracker,
    private val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeExperiment,
    val amountValueUseCaseApi: ViewModelUseCase,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val realAmountUseCase: RealAmountUseCaseApi,
    private val demoAmountUseCase: PreferencesLongValue,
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

    /** The stored first-deal amount of the chosen mode, the amount field's hint (none while none is stored). */
    val valuesList: Flow<Long> get() = amountsFlow.filterNotNull()

    /** Asks for the durations again as the options part shows anew. */
    fun configure() {
        launchInInit { timeSelectionsProvider.selections.emit(Unit) }
    }

    /** An empty selection clears the chosen duration (before the durations' sheet opens). */
    fun updateSelection(selection: String) {
        if (selection.isEmpty()) launchInInit { durationBuffer.emit(BufferAction.CLEAR) }
    }

    /** Keeps a typed first-deal amount for the chosen account mode; text that is no whole number is not kept. */
    fun saveInitialValue(text: String) {
        val amount = text.toLongOrNull() ?: return
        launchInInit {
            if (accountModeSelectionUseCase.execute().first().isDemo) demoAmountUseCase.savePersistent { amount }
            else realAmountUseCase.savePersistent { amount }
        }
    }
}
