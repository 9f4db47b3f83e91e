/*
 * Declares a registration view model with no members of its own, so its state and every behavior
 * come from BaseRegistrationViewModel.
 */
package unnamed

/**
 * Each collaborator is passed unchanged and in the same order to the base constructor, so a new
 * dependency must be added in both lists.
 */
class RegistrationViewModel(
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
) : BaseRegistrationViewModel(
    appData,
    reporter,
    activationRegisterCallback,
    emailValidationUseCase,
    passwordValidationUseCase,
    registerUseCase,
    checkboxValidationUseCase,
    activationShowErrorUseCase,
    registrationDialogsManager,
    registrationCurrenciesUseCase
)
