package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The base of the platform page's view model: the signed-in state the page follows ([state]), the
 * account mode as it is chosen ([accountCollector]) and the page's refreshes ([refresh], shown
 * through [refreshEvents]). [onInit] starts following the account ([startListenForAccountChange])
 * and its activation ([StartListenForActivationCoroutine], heard through [activationEvents]).
 */
abstract class BaseViewModel2(
    depositScreenStarter: DepositScreenStarter,
    appData: AppData,
    events: AppEvents,
    reporter: AnalyticsReporter,
    deeplinkManager: DeeplinkManager,
    robotIndicatorProvider: RobotIndicatorProvider,
    showAlertDialogUseCase: ShowAlertDialogUseCase,
    isShowUseCase: IsShowUseCase,
    emailUseCase: EmailUseCase,
    selectedAccountModeSelectionUseCase: AccountModeSelectionUseCase,
) : ViewModel() {

    /**
     * [account]: the platform session the page signs in with (null while signed out); [user]: the
     * signed-in user; [resetEvents]: each sign-out (SignOutUseCase), after which nothing of the
     * signed-out user's may stay on screen.
     */
    class State(
        val account: StateFlow<CommonToken?>,
        val user: StateFlow<CommonUser?>,
        val resetEvents: Flow<Unit>,
    )

    val state = State(appData.cabinet, appData.user, appData.isSignedIn.filter { !it }.map { })

    /** The account mode as the page follows it. */
    val accountCollector = MutableSharedFlow<AccountMode>(replay = 1)

    /** Follows the kept deep link once the page may be left (OnReadyForNavigatingAwayCoroutine). */
    val robotNotificationManager: DeeplinkManager = deeplinkManager

    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** Each refresh of the page the view shows (ViewRefreshCollector). */
    val refreshEvents: SharedFlow<Unit> = refreshes.asSharedFlow()

    fun refresh() {
        refreshes.tryEmit(Unit)
    }

    /**
     * [activationFlow]: whether the signed-in account is activated, as the app API's record of it
     * says (FTDUpdater activates it there on the first deposit).
     */
    class PlatformState(val activationFlow: Flow<Boolean>)

    val platformState = PlatformState(appData.shortUserState.map { it?.activated == true }.distinctUntilChanged())

    /** Each time the account is found activated. */
    val activationEvents = MutableSharedFlow<Boolean>()

    /** [showBet]: each bet the Trader opens (AppEvents.showBet). */
    class Flows(val showBet: Flow<AppEvents.ShowBetEvent>)

    val flows = Flows(events.showBet)

    /** Keeps the bet the page's chart shows (ShowBetListenerLambda hands each opened bet on). */
    val showBetHandler = ShowBetHandler()

    abstract fun startListenForAccountChange()

    open fun onInit() {
        startListenForAccountChange()
        viewModelScope.launch { StartListenForActivationCoroutine(this@BaseViewModel2)() }
        viewModelScope.launch { ShowBetListenerLambda(this@BaseViewModel2).startListenForShowBet() }
    }
}
