package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError

suspend fun AuthorizationViewModelBase.handleError(error: CommonError, message: String) {
    sessionWaiter.await()
    this.reporter.track(PlatformAppAction.ERROR_REGISTRATION, ErrorEventData(null, when(error.code){
        // Unexpected and VPN errors are tracked with an empty code, while every other error sends
        // its code as text.
        CommonError.Codes.UnexpectedError.code,
        CommonError.Codes.VPN.code -> ""
        else -> error.code.toString()
    }, error.text))
    val errorFlow = geolocationPermissionUseCase
    val thisVMScope = AppConfigUtils.getViewModelScope(this)
    val result = showErrorUseCase.showVpnOrError(thisVMScope, error, message, false)
    errorFlow.showMessage(result)
}
