/*
 * Builds a permission presenter for account verification by handing its dependencies to
 * BasePermissionPresenter, and it also keeps the callbacks flow and activation state provider as
 * public properties.
 */
package unnamed

class AccountVerificationPermissionViewModel(
    appData: AppData,
    val accountVerificationCallbacks: ObservableFlow,
    showAlertDialogUseCase: ShowAlertDialogUseCase,
    val activationStateProviderApi: ActivationStateProvider,
    permissionDialogResProviderApi: PermissionDialogResProviderApi,
    reporter: ReporterApi,
    askedForPermissionUseCase: AskedForPermissionUseCase,
) : BasePermissionPresenter(
    appData,
    accountVerificationCallbacks,
    showAlertDialogUseCase,
    permissionDialogResProviderApi,
    reporter,
    askedForPermissionUseCase
)
