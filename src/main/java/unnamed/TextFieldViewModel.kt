/*
 * Backs a sheet with profit and loss limit fields, each described by a header, input and footer
 * state that starts at 0 and is exposed read-only. onInit starts collectors on the use-case and
 * app-data flows in launchIn, and on the dialog and bottom-sheet event flows in viewModelScope.
 * Clicks lead to showProfitLimitBlockedDialog, which, depending on two experiment flags, emits
 * bottom-sheet data, shows a dialog, or both. The dialog's action goes through placeCall, which
 * reports an analytics event and then closes the sheet. Non-empty loss-limit text is handed to
 * updateLimits.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * lossLimitRemovedLocalExperiment is a plain constructor parameter, not a property; it is read
 * only once, to set lossLimitRemoved.
 */
class TextFieldViewModel(
    private val callbacks: TextFieldCallbacks,
    private val events: AppEvents,
    private val appData: AppData,
    private val reporter: AnalyticsReporter,
    private val dialogsProvider: DialogsProvider,
    private val robotBottomSheetDialogsDataFactory: RobotBottomSheetDialogsDataFactory,
    private val viewPagerBottomSheetDataProvider: ViewPagerBottomSheetDataProvider,
    private val riskManagementChangeUseCaseApi: RiskManagementChangeUseCaseBase,
    private val tradingDefaultsProvider: TradingDefaultsProvider,
    lossLimitRemovedLocalExperiment: LossLimitRemovedLocalExperiment,
    private val lossProfitLimitPopupLocalExperiment: LossProfitLimitPopupLocalExperiment,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val profitLimitUseCase: ProfitLimitUseCaseApi,
    private val lossLimitUseCase: LossLimitUseCaseApi,
) : ScopeProvider(), TextFieldListener, ClickViewModel {

    // Limits derived from the current risk management settings
    private val riskLimitsFlow = limitTextFlow(
        appData.riskManagementFlow.filterNotNull().map { it.value },
        appData.riskManagementFlow.filterNotNull().map { it.mode },
        accountModeSelectionUseCase,
        appData
    ).map { it }

    /**
     * The first three states and the last three form two matching header/input/footer groups, all
     * starting at 0.
     */
    private val _firstState = MutableStateFlow(LimitHeaderState(0))
    val firstReadOnly = _firstState.asStateFlow()

    private val _secondState = MutableStateFlow(LimitInputState(0))
    val valueReadOnly = _secondState.asStateFlow()

    private val _thirdState = MutableStateFlow(LimitFooterState(0))
    val thirdReadOnly = _thirdState.asStateFlow()

    private val _fourthState = MutableStateFlow(LimitHeaderState(0))
    val fourthReadOnly = _fourthState.asStateFlow()

    private val _fifthState = MutableStateFlow(LimitInputState(0))
    val fifthReadOnly = _fifthState.asStateFlow()

    private val _sixthState = MutableStateFlow(LimitFooterState(0))
    val sixthReadOnly = _sixthState.asStateFlow()

    /**
     * Uses the default MutableSharedFlow with no replay, so an emission made while nothing
     * collects is dropped.
     */
    private val _commands = MutableSharedFlow<Unit>()
    val commands = _commands.asSharedFlow()

    val messages = MutableSharedFlow<Unit>().asSharedFlow()

    /**
     * Filled by showProfitLimitBlockedDialog and collected in onInit; because there is no replay,
     * data emitted before that collector starts is lost.
     */
    private val bottomSheetEvents = MutableSharedFlow<RobotBottomSheetData>()

    init {
        bottomSheetEvents.asSharedFlow()
    }

    private val dialogEvents = MutableSharedFlow<Unit>()

    init {
        dialogEvents.asSharedFlow()
    }

    /**
     * The flag is read when the object is built, so a later change in the experiment does not
     * affect the check in onInit.
     */
    private val lossLimitRemoved = lossLimitRemovedLocalExperiment.isEnabled()

    override fun onInit() {
        launchIn {
            events.riskManagementEvents.filterNotNull().collect { }
        }

        launchIn {
            combine(
                profitLimitUseCase.isEnabled(),
                appData.events
            ) { _, _ -> }.collect()
        }

        launchIn {
            lossLimitUseCase.isEnabled().collect { }
        }

        launchIn {
            limitTextFlow(
                profitLimitUseCase.getValue(),
                profitLimitUseCase.getMode(),
                accountModeSelectionUseCase,
                appData
            ).collect { }
        }

        launchIn {
            limitTextFlow(
                lossLimitUseCase.getValue(),
                lossLimitUseCase.getMode(),
                accountModeSelectionUseCase,
                appData
            ).collect { }
        }

        launchIn {
            limitTextFlow(
                appData.limitRange,
                appData.profitLimitSelection,
                accountModeSelectionUseCase,
                appData
            ).collect { }
        }

        launchIn {
            // combine waits until each source has emitted once; the two state flows already hold
            // values, so this depends on riskLimitsFlow, which needs a non-null riskManagementFlow
            // value.
            combine(riskLimitsFlow, valueReadOnly, fifthReadOnly) { _, _, _ -> }.collect()
        }

        launchIn {
            // When the flag is false, this coroutine ends at once without subscribing.
            if (lossLimitRemoved) {
                lossLimitUseCase.getValue().collect { }
            }
        }

        viewModelScope.launch {
            dialogEvents.collect { }
        }

        viewModelScope.launch {
            bottomSheetEvents.collect { }
        }
    }

    fun showProfitLimitBlockedDialog() {
        val experiment = lossProfitLimitPopupLocalExperiment
        // The two flags are checked independently: both true gives a bottom sheet and a dialog,
        // and both false gives nothing.
        if (experiment.isEnabled()) {
            launchIn {
                bottomSheetEvents.emit(robotBottomSheetDialogsDataFactory.create(RobotBottomSheetType.ProfitLimit))
            }
        }

        if (experiment.isAccountActivationEnabled()) {
            dialogsProvider.show(
                ProfitLimitBlockedDialogCoroutine {
                    // The dialog action always passes MAX_PROFIT.
                    placeCall(AccountType2.MAX_PROFIT)
                }
            )
        }
    }

    /**
     * Tracks the activation event before closing, so the report is sent even though the sheet goes
     * away.
     */
    fun placeCall(eventPlaceCall: AccountType2) {
        reporter.trackEvent(
            PlatformAppAction.ACTIVATION_ACCOUNT_SHOW,
            ProfitLimitCall(eventPlaceCall.value),
        )

        callbacks.close()
    }

    override fun onLossLimitTextEdit(newValue: String, animate: Boolean) {
        // Empty text is ignored, so clearing the field sends no update; any other string is passed
        // on unchanged.
        if (newValue.isEmpty()) return
        launchIn {
            riskManagementChangeUseCaseApi.updateLimits(newValue, animate)
        }
    }

    /** A tap on the sheet's action: the profit limit's blocked notice where it applies. */
    override suspend fun onClick() = showProfitLimitBlockedDialog()

    override suspend fun onEditClick() {}

    /** Closes the sheet. */
    fun dismiss() = callbacks.close()
}
