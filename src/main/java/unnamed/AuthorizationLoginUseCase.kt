package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * Signs in with an email and password. A session is kept (the repository stores it) and announced
 * with whether the app's API knows the user and its events sent; a refused password shows the
 * login-failed dialog; an account with a second factor waits for its code; another refusal shows as
 * a registration's does.
 */
class AuthorizationLoginUseCase(
    private val userRepository: UserRepository,
    private val params: RegisterAndLoginParams,
    private val appData: AppData,
    private val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    private val getOurUserUseCase: GetOurUserUseCase,
    private val successLoginUseCase: AuthorizationSuccessUseCase,
    private val showLoginErrorDialogUseCase: ShowLoginErrorDialogUseCase,
    private val showErrorUseCase: ShowErrorUseCase,
    private val parent: Parent,
    private val analyticsUseCase: AnalyticsUseCase,
) {
    suspend fun login(email: String, password: String): CommonResult<CommonToken> {
        params.login = email
        params.password = password
        val result = userRepository.login(CommonLoginRequest(email, password, null))
        when (result) {
            is ResultOk -> {
                params.token = result.value.token
                appData.commonToken.value = result.value
                onSignedIn()
            }
            is ResultError -> when (val error = result.error) {
                is CommonError.DuoAuthLogin -> getCodeIfNeededFromDuoAuthUseCase.saveDuoAuthType(error.response.authType)
                is CommonError.IncorrectCredentials -> showLoginErrorDialogUseCase.show()
                else -> parent.showMessage(showErrorUseCase.showError(CoroutineScope(currentCoroutineContext()), error, email, false))
            }
        }
        return result
    }

    /** Loads the signed-in user's record and announces the sign-in. */
    suspend fun onSignedIn() {
        val found = getOurUserUseCase() is ResultOk
        // The events wait for the user's currency, which the start loads once the sign-in is announced
        GlobalScope.launch { analyticsUseCase.sendLoginAnalytics() }
        successLoginUseCase.emit(
            if (found) AuthorizationSuccessUseCase.LoginResult.OUR else AuthorizationSuccessUseCase.LoginResult.NOT_OUR
        )
    }
}
