package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * View model that exposes a URL flow for the selected account mode, keeping it blank while no
 * account is present.
 */
class PlatformViewModelImpl(
    depositScreenStarter: DepositScreenStarter,
    appData: AppData,
    events: AppEvents,
    reporter: AnalyticsReporter,
    deeplinkManager: DeeplinkManager,
    robotIndicatorProvider: RobotIndicatorProvider,
    showAlertDialogUseCase: ShowAlertDialogUseCase,
    isShowUseCase: IsShowUseCase,
    emailUseCase: EmailUseCase,
    private val selectedAccountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val urlsProvider: UrlsProvider,
    logoutManager: LogoutManager,
) : BaseViewModel2(
    depositScreenStarter = depositScreenStarter,
    appData = appData,
    events = events,
    reporter = reporter,
    deeplinkManager = deeplinkManager,
    robotIndicatorProvider = robotIndicatorProvider,
    showAlertDialogUseCase = showAlertDialogUseCase,
    isShowUseCase = isShowUseCase,
    emailUseCase = emailUseCase,
    selectedAccountModeSelectionUseCase = selectedAccountModeSelectionUseCase,
) {
    /**
     * Seeded at construction, so it reflects the account and mode at that moment; later changes
     * reach it only through the collectors below.
     */
    private val url = MutableStateFlow(computeUrl())
    val urlFlow = url.asStateFlow()

    // Blank page until an account is present, otherwise the URL for the selected account mode.
    fun computeUrl(): String {
        if (state.account.value == null) {
            return "about:blank"
        }
        return when (selectedAccountModeSelectionUseCase.accountMode.value) {
            AccountMode.DEMO -> urlsProvider.demoUrl()
            AccountMode.REAL -> urlsProvider.realUrl()
        }
    }

    override fun startListenForAccountChange() {
        viewModelScope.launch(Dispatchers.Main) {
            selectedAccountModeSelectionUseCase.accountMode.collect { accountMode ->
                url.value = computeUrl()
                accountCollector.emit(accountMode)
            }
        }
        // Refresh whenever the id of the current user changes.
        viewModelScope.launch(Dispatchers.Main) {
            // filterNotNull runs before distinctUntilChanged, so ids 5, null, 5, 7 become 5, 5, 7
            // and trigger only two refreshes, for 5 and 7.
            state.user.map { it?.id }.filterNotNull().distinctUntilChanged().collect {
                refresh()
            }
        }
    }

    override fun onInit() {
        super.onInit()
        viewModelScope.launch {
            // Each reset blanks the page and refreshes, then waits for an account; since collect
            // handles one event at a time, a later reset is processed only after this one
            // finishes.
            state.resetEvents.collect {
                url.value = "about:blank"
                refresh()
                // Returns at once if an account is already set, otherwise suspends until one
                // appears.
                state.account.first { it != null }
                url.value = computeUrl()
            }
        }
    }
}
