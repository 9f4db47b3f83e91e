/*
 * Builds the authorization view model by passing all its other dependencies straight to
 * AuthorizationViewModelBase, keeping only the registration currency use case as its own property.
 * On init it loads the currencies into the base class's currencyItems. If one of them is already
 * marked selected, it pushes that one back through onCurrencyChecked, the same path a user's pick
 * takes. Each currency call runs in its own viewModelScope coroutine, so it is cancelled when the
 * view model is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AuthorizationViewModelImpl(
    emailValidationUseCase: ValidatedInput,
    passwordValidationUseCase: ValidatedInput,
    checkboxValidationUseCase: CheckboxValidationUseCase,
    registerUseCase: RegisterUseCase,
    appData: AppData,
    reporter: AnalyticsReporter,
    baseRegistrationCallback: Parent,
    shouldCleanProvider: ShouldCleanProvider,
    successRegisterUseCase: SuccessRegisterUseCase,
    authorizationCallbacks: AuthorizationCallbacks,
    savedEmailProvider: SavedEmailProvider,
    showErrorUseCase: UserEmailChecker,
    getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    successLoginUseCase: AuthorizationSuccessUseCase,
    loginUseCase: AuthorizationLoginUseCase,
    selectedAccountProvider: AuthorizationSelectedAccountProvider,
    registerDialogsManager: RegistrationDialogsManager,
    initializeExecutorUseCase: InitializeExecutorUseCase,
    val registrationCurrenciesUseCase: RegistrationCurrenciesUseCase,
    showLoginErrorDialogUserCase: ShowLoginErrorDialogUseCase,
    events: EventsFlowsProvider2,
    externalAuthTransitionUseCase: ExternalAuthTransitionUseCase,
) : AuthorizationViewModelBase(
    emailValidationUseCase = emailValidationUseCase,
    passwordValidationUseCase = passwordValidationUseCase,
    checkboxValidationUseCase = checkboxValidationUseCase,
    registerUseCase = registerUseCase,
    appData = appData,
    reporter = reporter,
    baseRegistrationCallback = baseRegistrationCallback,
    shouldCleanProvider = shouldCleanProvider,
    successRegisterUseCase = successRegisterUseCase,
    authorizationCallbacks = authorizationCallbacks,
    savedEmailProvider = savedEmailProvider,
    showErrorUseCase = showErrorUseCase,
    successLoginUseCase = successLoginUseCase,
    loginUseCase = loginUseCase,
    selectedAccountProvider = selectedAccountProvider,
    registerDialogsManager = registerDialogsManager,
    initializeExecutorUseCase = initializeExecutorUseCase,
    showLoginErrorDialogUserCase = showLoginErrorDialogUserCase,
    getCodeIfNeededFromDuoAuthUseCase = getCodeIfNeededFromDuoAuthUseCase,
    events = events,
    externalAuthTransitionUseCase = externalAuthTransitionUseCase,
) {
    /** The options the screen's popup offers (the popup's choice goes to a [SelectionScreen]). */
    val selectableItems = MutableStateFlow<List<SelectionOption>>(emptyList())

    // Calls super.onInit first so the base setup runs before the currency load starts. The load is
    // asynchronous, so onInit returns before currencyItems is filled.
    override fun onInit() {
        super.onInit()
        viewModelScope.launch {
            val currencies = registrationCurrenciesUseCase.getCurrencies()
            // Replaces the whole list rather than merging with any earlier value.
            currencyItems.value = currencies
            // Re-apply the currency that is already marked as selected
            currencies.find { it.isSelected }?.let { onCurrencyChecked(it) }
        }
    }

    // Each call launches its own coroutine and returns at once, so the caller cannot wait for the
    // selection to be stored. When reached from onInit, this starts a second coroutine from inside
    // the first.
    fun onCurrencyChecked(registrationCurrency: SelectableItem) {
        viewModelScope.launch {
            registrationCurrenciesUseCase.selectCurrency(registrationCurrency)
        }
    }
}
