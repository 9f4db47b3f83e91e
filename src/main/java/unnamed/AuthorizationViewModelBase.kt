/*
 * A view model for a combined registration and login screen: it tracks the form's mode, swaps or
 * clears the inputs when the mode changes, sends registrations and routes their errors, and maps
 * auth actions to dialog confirm actions. A mode change takes two calls: startTransition moves a
 * settled mode into a transitioning state, and endTransition settles it. startTransition ignores
 * requests made while a transition is under way. onInit starts the collectors for refreshes, login
 * and registration success, screen tracking, Duo auth and external transitions, and completes
 * sessionWaiter last.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.api.core.backend.domain.models.requestModels.DuoAuthType
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class AuthorizationViewModelBase(
    emailValidationUseCase: ValidatedInput,
    passwordValidationUseCase: ValidatedInput,
    checkboxValidationUseCase: CheckboxValidationUseCase,
    registerUseCase: RegisterUseCase,
    appData: AppData,
    internal val reporter: AnalyticsReporter,
    baseRegistrationCallback: Parent,
    private val shouldCleanProvider: ShouldCleanProvider,
    private val successRegisterUseCase: SuccessRegisterUseCase,
    private val authorizationCallbacks: AuthorizationCallbacks,
    private val savedEmailProvider: SavedEmailProvider,
    internal val showErrorUseCase: ShowErrorUseCase,
    private val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    private val successLoginUseCase: AuthorizationSuccessUseCase,
    private val loginUseCase: AuthorizationLoginUseCase,
    private val selectedAccountProvider: AuthorizationSelectedAccountProvider,
    private val registerDialogsManager: RegistrationDialogsManager,
    private val initializeExecutorUseCase: InitializeExecutorUseCase,
    private val showLoginErrorDialogUserCase: ShowLoginErrorDialogUseCase,
    private val events: EventsFlowsProvider2,
    private val externalAuthTransitionUseCase: ExternalAuthTransitionUseCase
) : BaseRegistrationViewModel(
    emailValidationUseCase,
    passwordValidationUseCase,
    checkboxValidationUseCase,
    registerUseCase,
    appData,
    reporter,
    baseRegistrationCallback
) {

    // Email and password of the other mode, swapped in when the mode changes
    private var email = ""

    /**
     * Both stored values start empty, so the first swapping toggle empties the inputs. For
     * example, with "a@b" and "pw" typed, the toggle blanks the form and stores them, and toggling
     * back restores them.
     */
    private var password = ""

    private val emailState = MutableStateFlow<List<SelectableItem>>(emptyList())

    val checkboxState = MutableStateFlow(false)

    /**
     * The screen starts in registration. LOGIN and REGISTRATION are the settled modes; the two
     * TRANSITIONING states sit between them.
     */
    private val authorizationState = MutableStateFlow(AuthorizationState.REGISTRATION)
    val authorizationStateFlow = authorizationState.asStateFlow()

    val authType: Flow<DuoAuthType> =
        getCodeIfNeededFromDuoAuthUseCase.getAuthType()

    val emailStateFlow = emailState.asStateFlow()

    /** Where a registration error's result is shown (handleError). */
    internal val geolocationPermissionUseCase: Parent = baseRegistrationCallback

    /** Done once the screen's work has started (onInit); errors are reported after it. */
    internal val sessionWaiter = CompletableDeferred<Unit>()

    /** Checks the form's fields afresh before a registration is sent again. */
    internal val registrationPrecheck = RegistrationPrecheck(this)

    init {
        authorizationStateFlow.map {
            it == AuthorizationState.LOGIN
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    /**
     * With clearPassword set, only the password is emptied and the email stays in place. Otherwise
     * both fields are exchanged with the stored pair. In either case the affected errors are reset
     * to Valid, so no error from the previous mode carries over.
     */
    fun toggleAuthorizationMode(clearPassword: Boolean) {
        viewModelScope.launch {
            // The emit is launched rather than awaited, so this stays non-suspending and can be
            // called from inside the update lambda in startTransition.
            updateRequests.emit(Unit)
        }
        if (clearPassword) {
            passwordError.value = Valid
            passwordInput.value = ""
        } else {
            val currentEmail = emailInput.value
            val currentPassword = passwordInput.value
            emailInput.value = this@AuthorizationViewModelBase.email
            passwordInput.value = this@AuthorizationViewModelBase.password
            this@AuthorizationViewModelBase.email = currentEmail
            this@AuthorizationViewModelBase.password = currentPassword
            emailError.value = Valid
            passwordError.value = Valid
        }
    }

    final override suspend fun performRegistration(
        email: String,
        password: String,
        params: RegisterParams
    ) {
        // The code comes from the current codeInput value, not from the parameters.
        val result = registerUseCase.register(email, password, codeInput.value, params)
        handleRegistrationResult(result, email)
    }

    /**
     * Only a ResultError is acted on here; other results need no action in this method.
     */
    internal fun handleRegistrationResult(result: CommonResult<*>, email: String) {
        when (result) {
            is ResultError -> {
                val error = result.error
                viewModelScope.launch {
                    handleError(error, email)
                }
            }
            else -> {
            }
        }
    }

    /**
     * A switch starts only from a settled mode and only toward the other mode. For example, LOGIN
     * with toLogin=false toggles the inputs and becomes TRANSITIONING_TO_REGISTRATION. LOGIN with
     * toLogin=true, or any transitioning state, is left unchanged.
     */
    fun startTransition(clearPassword: Boolean, toLogin: Boolean) {
        viewModelScope.launch {
            authorizationState.update { currentMode ->
                when (currentMode) {
                    AuthorizationState.REGISTRATION -> {
                        if (toLogin) {
                            toggleAuthorizationMode(clearPassword)
                            AuthorizationState.TRANSITIONING_TO_LOGIN
                        } else {
                            currentMode
                        }
                    }
                    AuthorizationState.LOGIN -> {
                        if (!toLogin) {
                            toggleAuthorizationMode(clearPassword)
                            AuthorizationState.TRANSITIONING_TO_REGISTRATION
                        } else {
                            currentMode
                        }
                    }
                    else -> currentMode
                }
            }
        }
    }

    /** Called once the screen shows a transition's form: the mode settles, so the next switch can start. */
    fun endTransition() = authorizationState.update {
        when (it) {
            AuthorizationState.TRANSITIONING_TO_LOGIN -> AuthorizationState.LOGIN
            AuthorizationState.TRANSITIONING_TO_REGISTRATION -> AuthorizationState.REGISTRATION
            else -> it
        }
    }

    /**
     * The confirm action is chosen by the position of the action type in its enum: 0 logs in, 2
     * shows the login error dialog and 7 resets the form. Every other position gets a confirm
     * action that does nothing.
     */
    final override suspend fun processAuthAction(action: AuthAction) {
        val onConfirm: () -> Unit = when (action.type.ordinal) {
            0 -> {
                {
                    viewModelScope.launch {
                        // The email and password are read when the dialog is confirmed, not when
                        // the action arrived.
                        loginUseCase.login(emailInput.value, passwordInput.value)
                    }
                }
            }
            2 -> {
                { showLoginErrorDialogUserCase.show() }
            }
            7 -> {
                { resetState() }
            }
            else -> {
                {}
            }
        }
        registerDialogsManager.show(action, flowOf(false), null, onConfirm)
    }

    override fun onInit() {
        launchInScope {
            events.refreshRequired.collectLatest {
                updateRequests.emit(Unit)
            }
        }
        launchInScope {
            // Each success emission turns loading on, then waits for the executor to initialize on
            // the IO dispatcher before turning loading off.
            successRegisterUseCase.get()
                .onEach { isLoading.value = true }
                .collect {
                    withContext(Dispatchers.IO) {
                        initializeExecutorUseCase.execute()
                    }
                    isLoading.value = false
                }
        }
        launchInScope {
            successLoginUseCase.get()
                .onEach { isLoading.value = true }
                .collect { result ->
                    if (result == AuthorizationSuccessUseCase.LoginResult.NOT_OUR) {
                        // A NOT_OUR login result is recorded as a wrong account and as not
                        // registered.
                        reporter.setUserProperty(AnalyticsParam.ENTER_WRONG_ACCOUNT, 1)
                        reporter.setUserProperty(AnalyticsParam.REGISTRATED, false)
                    }
                    // Unlike the registration path, initialization is launched separately here, so
                    // loading turns off without waiting for it to finish.
                    viewModelScope.launch(Dispatchers.IO) {
                        initializeExecutorUseCase.execute()
                    }
                    isLoading.value = false
                }
        }
        launchInScope {
            // Only the settled modes are tracked, so a screen view is recorded once per finished
            // switch. The transitioning states record nothing.
            authorizationStateFlow.collect { state ->
                when (state) {
                    AuthorizationState.REGISTRATION -> reporter.trackScreen(
                        AnalyticsScreen.SCREEN_REGISTRATION,
                        ScreenParameter("Login")
                    )
                    AuthorizationState.LOGIN -> reporter.trackScreen(AnalyticsScreen.SCREEN_LOGIN)
                    else -> {
                    }
                }
            }
        }
        viewModelScope.launch {
            // The emitted type is not used: every emission calls onDuoAuthRequired.
            getCodeIfNeededFromDuoAuthUseCase.getAuthType().collect { type ->
                authorizationCallbacks.onDuoAuthRequired()
            }
        }

        if (selectedAccountProvider.selectedManual.value) {
            // Set directly, without swapping the inputs. startTransition ignores requests until
            // the screen shows the login form and the state settles (endTransition).
            authorizationState.value = AuthorizationState.TRANSITIONING_TO_LOGIN
        }

        launchInScope {
            // LOGIN moves toward the login form and every other state moves toward registration.
            // Passing false means the inputs are swapped rather than the password cleared.
            externalAuthTransitionUseCase.transitions().collect { state ->
                startTransition(false, state == AuthorizationState.LOGIN)
            }
        }
        // This runs only after every collector has been launched. If onInit runs again, complete
        // returns false and the deferred stays as it was.
        sessionWaiter.complete(Unit)
    }

    /**
     * The base reset runs first; the checkbox error is then cleared as well.
     */
    final override fun resetState() {
        super.resetState()
        checkboxError.value = Valid
    }

    final override fun restoreSavedState() {
        // Each flag is cleared before the reset, so a flag triggers at most one reset. When both
        // flags are set, the reset runs twice.
        if (shouldCleanProvider.shouldClean()) {
            shouldCleanProvider.clearShouldClean()

            resetState()
        }

        if (shouldCleanProvider.shouldReset()) {
            shouldCleanProvider.clearShouldReset()

            resetState()
        }

        // The saved email is applied after any reset, so the reset cannot wipe it. It is then set
        // to null, so it fills the field only once.
        val savedEmail = savedEmailProvider.getSavedEmail()
        if (savedEmail != null) {
            emailInput.value = savedEmail

            savedEmailProvider.setSavedEmail(null)
        }
    }

    /**
     * This returns the same reporter instance that was passed to the base class.
     */
    final override fun getReporter(): AnalyticsReporter {
        return reporter
    }
}
