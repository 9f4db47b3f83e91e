package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The re-registration form: a new platform account made through the app with an email, a
 * password and a registration currency. Its agreement is its text (nothing to tick); the links
 * open the legal page.
 */
class ReRegistrationViewModel(
    emailValidationUseCase: ValidatedInput,
    passwordValidationUseCase: ValidatedInput,
    checkboxValidationUseCase: CheckboxValidationUseCase,
    registerUseCase: RegisterUseCase,
    appData: AppData,
    reporter: AnalyticsReporter,
    baseRegistrationCallback: Parent,
    private val registrationCurrenciesUseCase: RegistrationCurrenciesUseCase,
) : BaseRegistrationViewModel(
    emailValidationUseCase, passwordValidationUseCase, checkboxValidationUseCase, registerUseCase, appData, reporter,
    baseRegistrationCallback,
) {
    /** The registration currencies, the chosen one marked. */
    val uiState: Flow<List<SelectableItem>> = currencyItems

    init {
        onAgreementCheckedChanged(true)
    }

    override fun onInit() {
        launchInScope { currencyItems.value = registrationCurrenciesUseCase.getCurrencies() }
    }
}
