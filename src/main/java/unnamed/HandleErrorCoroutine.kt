/*
 * Waits for the session, logs an authorization error to analytics, then builds and shows its
 * message in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.api.core.backend.domain.models.resultModels.CommonError

suspend fun AuthorizationViewModelBase.handleError(error: CommonError, message: String) {
    sessionWaiter.await()
    this.reporter.trackEvent(PlatformAppAction.ERROR_REGISTRATION, AnalyticsError(message = error.text, code = when(error.code){
        // Unexpected and VPN errors send an empty code; others send the code as text.
        CommonError.Codes.UnexpectedError.code,
        CommonError.Codes.VPN.code -> ""
        else -> error.code.toString()
    }))
    val errorFlow = geolocationPermissionUseCase
    val thisVMScope = viewModelScope
    val result = showErrorUseCase.showError(thisVMScope, error, message, false)
    errorFlow.showMessage(result)
}
