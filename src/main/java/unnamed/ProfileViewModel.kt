/*
 * Passes every constructor dependency unchanged and in the same order to ProfileViewModelBase, and
 * adds no state or behavior of its own.
 */
package unnamed

class ProfileViewModel(
    appDataRepository: AppData,
    profileCallbacks: ProfileCallbacks,
    saveNicknameUseCase: StringCallback,
    handleNicknameChangeUseCase: HandleNicknameChangeUseCase,
    showErrorUseCase: ErrorOperations,
    reporter: AnalyticsReporter,
    activationStateProviderApi: ActivationStateProvider
) : ProfileViewModelBase(
    appDataRepository,
    profileCallbacks,
    saveNicknameUseCase,
    handleNicknameChangeUseCase,
    showErrorUseCase,
    reporter,
    activationStateProviderApi,
)
