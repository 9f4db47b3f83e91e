package unnamed

import androidx.lifecycle.viewModelScope
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultOk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The base of the screens that register or sign in with an email and password: the form's inputs
 * and their errors, the agreement checkbox, the registration currency, loading, and what the
 * screen's buttons start. A field is checked when the form is sent: an empty or malformed email
 * (or an empty password) shows its error and nothing is sent.
 */
abstract class BaseRegistrationViewModel(
    private val emailValidationUseCase: ValidatedInput,
    private val passwordValidationUseCase: ValidatedInput,
    private val checkboxValidationUseCase: CheckboxValidationUseCase,
    val registerUseCase: RegisterUseCase,
    protected val appData: AppData,
    reporter: AnalyticsReporter,
    private val baseRegistrationCallback: Parent,
) : ActionTarget() {

    /**
     * The registration form of the activation screens: registers with the chosen registration
     * currency, which [onInit] loads.
     */
    constructor(
        appData: AppData,
        reporter: AnalyticsReporter,
        activationRegisterCallback: ActivationRegisterCallback,
        emailValidationUseCase: CurrentEmailValidator,
        passwordValidationUseCase: ValidatedInput,
        registerUseCase: RegisterUseCase,
        checkboxValidationUseCase: CheckboxValidationUseCase,
        activationShowErrorUseCase: ActivationShowErrorUseCase,
        registrationDialogsManager: RegistrationDialogsManager,
        registrationCurrenciesUseCase: RegistrationCurrenciesUseCase,
    ) : this(
        emailValidationUseCase, passwordValidationUseCase, checkboxValidationUseCase, registerUseCase, appData, reporter,
        activationRegisterCallback
    ) {
        this.registrationCurrenciesUseCase = registrationCurrenciesUseCase
        this.activationShowErrorUseCase = activationShowErrorUseCase
        this.registrationDialogsManager = registrationDialogsManager
    }

    private val baseReporter = reporter

    private var registrationCurrenciesUseCase: RegistrationCurrenciesUseCase? = null

    private var activationShowErrorUseCase: ActivationShowErrorUseCase? = null

    private var registrationDialogsManager: RegistrationDialogsManager? = null

    val emailInput = MutableStateFlow("")

    val passwordInput = MutableStateFlow("")

    val codeInput = MutableStateFlow("")

    val emailError = MutableStateFlow<ValidationState>(Valid)

    val passwordError = MutableStateFlow<ValidationState>(Valid)

    val checkboxError = MutableStateFlow<ValidationState>(Valid)

    val isLoading = MutableStateFlow(false)

    /** Asks the form to show its fields' errors afresh. */
    val updateRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The currencies a new account can have; the chosen one is selected. */
    val currencyItems = MutableStateFlow<List<SelectableItem>>(emptyList())

    /** The error to show for the email and password fields, null when they have none. */
    val errorFlow: Flow<FieldError?> = combine(emailError, passwordError) { email, password ->
        ((email as? Invalid) ?: (password as? Invalid))?.error
    }

    val progressFlow: StateFlow<Boolean> = isLoading

    val loadingFlow: StateFlow<Boolean> = isLoading

    /** Whether the agreement is accepted where the form needs it. */
    val resultFlow: StateFlow<ValidationState> = checkboxError

    /** A new account was made (the re-registration form tells it). */
    protected val registered = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val betHistory: Flow<Unit> = registered

    /** Whether the email was refused. */
    val emailFlow: Flow<Boolean> = emailError.map { it != Valid }

    /** Whether the form is being sent. */
    val initializeCurrenciesGroupViewUseCase: Flow<Boolean> = isLoading

    private var isAgreementChecked = false

    private var started = false

    init {
        launchInScope {
            updateRequests.collect {
                emailError.value = emailValidationUseCase.errorState
                passwordError.value = passwordValidationUseCase.errorState
            }
        }
        launchInScope {
            // An email the platform already has is the email field's error
            registerUseCase.errors().collect {
                if (it is CommonError.EmailAlreadyRegistered) emailError.value = Invalid(FieldError.EMAIL_ALREADY_REGISTERED)
            }
        }
    }

    /** Starts the screen's work once, however often the screen's view is made. */
    fun start() {
        if (started) return
        started = true
        restoreSavedState()
        onInit()
    }

    /** The registration currencies, the chosen one marked, when the form has them. */
    override fun onInit() {
        val currencies = registrationCurrenciesUseCase ?: return
        launchInScope { currencyItems.value = currencies.getCurrencies() }
    }

    open fun restoreSavedState() = resetState()

    open fun getReporter(): AnalyticsReporter = baseReporter

    /** Registers; a new account is told (`registered`), a refusal shows on the form's fields. */
    open suspend fun performRegistration(email: String, password: String, params: RegisterParams) {
        if (registerUseCase.register(email, password, codeInput.value, params) is ResultOk) registered.emit(Unit)
    }

    /** Shows the action's dialog, where the form has them. */
    open suspend fun processAuthAction(action: AuthAction) {
        registrationDialogsManager?.show(action, loadingFlow, null) {}
    }

    open fun resetState() {
        emailInput.value = ""
        passwordInput.value = ""
        codeInput.value = ""
        emailError.value = Valid
        passwordError.value = Valid
    }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun onLoginClick() {
        if (!validateInputs()) return
        launchInScope { processAuthAction(AuthAction(AuthAction.Type.LOGIN)) }
    }

    /** The form's submit button is its login button. */
    suspend fun onSubmitClick() = onLoginClick()

    suspend fun onRegistrationClick(params: RegisterParams) {
        val inputsValid = validateInputs()
        checkboxError.value = checkboxValidationUseCase.validate(isAgreementChecked)
        if (!inputsValid || checkboxError.value != Valid) return
        isLoading.value = true
        try {
            performRegistration(emailInput.value, passwordInput.value, params)
        } finally {
            isLoading.value = false
        }
    }

    fun getRegistrationRequestModel(): RegisterParams =
        RegisterParams(currencyItems.value.find { it.isSelected }?.id)

    fun onAgreementCheckedChanged(isChecked: Boolean) {
        isAgreementChecked = isChecked
        if (isChecked) checkboxError.value = Valid
    }

    /** The form's switch between registration and login has reached a step. */
    suspend fun onTransitionCompleteHandler() {
        updateRequests.emit(Unit)
    }

    /** The currency card chooses the next currency of the list. */
    fun onNoLoginFieldLayoutClicked() {
        val items = currencyItems.value
        if (items.isEmpty()) return
        val next = (items.indexOfFirst { it.isSelected } + 1) % items.size
        currencyItems.value = items.mapIndexed { index, item -> item.copy(isSelected = index == next) }
    }

    fun onForgotPasswordClick() = baseRegistrationCallback.openPasswordRecovery()

    fun onRegistrationTitleClick() = baseRegistrationCallback.showForm(AuthorizationState.REGISTRATION)

    fun onLoginTitleClick() = baseRegistrationCallback.showForm(AuthorizationState.LOGIN)

    fun onPlatformTermsAndConditionsClick() = baseRegistrationCallback.openLegalPage { termsUrl }

    fun onPlatformPrivacyPolicyClick() = baseRegistrationCallback.openPrivacyPolicy()

    fun onRobotTermsAndConditionsClick() = baseRegistrationCallback.openLegalPage { serviceAgreementUrl }

    fun onRobotPrivacyPolicyClick() = baseRegistrationCallback.openLegalPage { privacyPolicyUrl }

    fun onPublicOfferClick() = baseRegistrationCallback.openLegalPage { userAgreementUrl }

    private fun validateInputs(): Boolean {
        emailValidationUseCase.value = emailInput.value.trim()
        emailValidationUseCase.isPristine = false
        passwordValidationUseCase.value = passwordInput.value
        passwordValidationUseCase.isPristine = false
        emailError.value = emailValidationUseCase.validationState
        passwordError.value = passwordValidationUseCase.validationState
        return emailError.value == Valid && passwordError.value == Valid
    }
}
