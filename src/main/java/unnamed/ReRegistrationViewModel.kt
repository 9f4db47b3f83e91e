package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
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
    private val reporter: AnalyticsReporter,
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

    override fun restoreSavedState() = resetState()

    override fun getReporter(): AnalyticsReporter = reporter

    override suspend fun performRegistration(email: String, password: String, params: RegisterParams) {
        if (registerUseCase.register(email, password, "", params) is ResultOk) registered.emit(Unit)
    }

    /** The form has no login. */
    override suspend fun processAuthAction(action: AuthAction) {}
}
