/*
 * Exposes app config, navigation state, launch mode, the experiment flag and support messages to
 * the activity as LiveData or flows, and writes UI flags into the shared AppEvents. Async work
 * such as navigation handling, the experiment lookup, deposit listening and the install check runs
 * in viewModelScope, so it stops when the view model is cleared. updateLaunchMode reads the config
 * only once, so call it after the config has loaded.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainActivityViewModel(
    private val screensProvider: ScreensProvider,
    private val events: AppEvents,
    private val appDataRepository: AppData,
    private val depositNavigationManager: DepositNavigationManager,
    supportMessagesDataMapManager: SupportMessagesDataMapManager,
    tutorialPassedPreferenceUseCaseApi: BooleanPreferenceBase,
    private val experimentsProviderApi: ExperimentsProviderApi,
    private val checkPlatformInstalledUseCase: CheckPlatformInstalledUseCase,
    private val reporter: AnalyticsReporter,
) : BaseViewModel() {

    /**
     * asLiveData collects the messages flow only while the LiveData has active observers.
     */
    override val bottomSheetDialogCreator = supportMessagesDataMapManager
        .messagesFlow()
        .asLiveData()

    override val bottomOffset = MutableLiveData(48)

    /**
     * Starts with no value until something posts a position.
     */
    override val DEFAULT_POSITION = MutableLiveData<Int>()

    override val navigationState = MutableLiveData<NavigationState>()
    private var depositJob: Job? = null


    override val platformAppFlowCollector = PlatformAppFlowCollector(
        configFlow = appDataRepository.configState.asStateFlow()
    )

    override val launchMode = MutableStateFlow<StartScreen.LaunchMode?>(
        value = null
    )

    override val experimentsFlag = MutableLiveData(false)

    override fun setEventsFlag(flag: Boolean) {
        events.eventsFlag.value = flag
    }

    override fun appDataLive() = appDataRepository.configState.asLiveData()

    /**
     * Falls back to NavigationState(0) before any state is posted, and the fallback is not stored
     * in navigationState.
     */
    val navigationStateData: NavigationState
        get() = navigationState.value ?: NavigationState(0)

    override fun observeNavigation(navigationFlow: StateFlow<NavigationState>) {
        // Each call launches a new coroutine, and nothing here cancels the one from an earlier
        // call.
        viewModelScope.launch {
            navigationFlow.handleNavigation(this@MainActivityViewModel)
        }
    }

    override fun initExperimentsListener() {
        viewModelScope.launch {
            val result = experimentsProviderApi.getExperimentGroup()
            // The flag is only ever set to true here, so a CONTROL_GROUP result leaves its current
            // value unchanged.
            if (result != ExperimentGroup.CONTROL_GROUP) {
                experimentsFlag.value = true
            }
        }
    }

    override fun startListenForDeposit() {
        // Cancelling the previous job keeps at most one deposit listener running.
        depositJob?.cancel()
        // Launched in viewModelScope, so clearing this view model also stops the listener.
        // Cancelling depositJob or a later call to this method ends it as well.
        depositJob = viewModelScope.launch {
            with(depositNavigationManager) {
                listenForDeposit()
            }
        }
    }

    override fun updateLaunchMode() {
        // A config that is already loaded gives PLATFORM, and a null config gives LAUNCH; later
        // config changes don't update this until it is called again.
        launchMode.value =
            if (appDataRepository.configState.value != null) StartScreen.LaunchMode.PLATFORM else StartScreen.LaunchMode.LAUNCH
    }

    override fun checkPlatformAppInstall() {
        viewModelScope.launch {
            // Nothing is reported when the platform app is not installed.
            if (checkPlatformInstalledUseCase.isInstalled()) {
                reporter.setUserProperty(
                    AnalyticsParam.PLATFORM_APP_INSTALLED,
                    true
                )
            }
        }
    }

    override fun setBottomSheetVisible(isVisible: Boolean) {
        events.bottomSheetVisible.value = isVisible
    }

    var flag: Boolean = false
}
