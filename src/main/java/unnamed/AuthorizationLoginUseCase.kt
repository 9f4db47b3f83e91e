package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonToken

/**
 * Signs in with an email and password. A session is kept (the repository stores it) and announced
 * with whether the app's API knows the user; a refused password shows the login-failed dialog; an
 * account with a second factor waits for its code.
 */
class AuthorizationLoginUseCase(
    private val userRepository: UserRepository,
    private val params: RegisterAndLoginParams,
    private val appData: AppData,
    private val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    private val getOurUserUseCase: GetOurUserUseCase,
    private val successLoginUseCase: AuthorizationSuccessUseCase,
    private val showLoginErrorDialogUseCase: ShowLoginErrorDialogUseCase,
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
                else -> Unit
            }
        }
        return result
    }

    /** Loads the signed-in user's record and announces the sign-in. */
    suspend fun onSignedIn() {
        val found = getOurUserUseCase() is ResultOk
        successLoginUseCase.emit(
            if (found) AuthorizationSuccessUseCase.LoginResult.OUR else AuthorizationSuccessUseCase.LoginResult.NOT_OUR
        )
    }
}
