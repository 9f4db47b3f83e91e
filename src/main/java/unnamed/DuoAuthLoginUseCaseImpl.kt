/*
 * Completes a two-factor login: it reads the pending factor type, waits for the user's code when
 * one is needed, and sends it with the stored credentials and device id. On success it publishes
 * the token and keeps its string in the shared params.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.CommonDuoAuthLoginRequest
import com.api.core.backend.domain.models.requestModels.DuoAuthType
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonToken
import kotlinx.coroutines.flow.first

class DuoAuthLoginUseCaseImpl(
    private val registerAndLoginParams: RegisterAndLoginParams,
    private val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    val userRepository: UserRepository,
    private val appDataRepository: AppData

) : RegisterAndLoginUseCases(registerAndLoginParams, getCodeIfNeededFromDuoAuthUseCase, userRepository, appDataRepository) {
    suspend fun requestLoginDuoAuth(): CommonResult<*> {
        val duoAuthType = getCodeIfNeededFromDuoAuthUseCase.invoke().first()

        // The listed types suspend until the first code arrives; any other type gives an empty
        // code, which the next check reports as a cancellation.
        val duoAuthCode = when (duoAuthType) {
            // With no second factor pending, this returns success without calling the server or
            // resetting the stored type.
            DuoAuthType.NONE -> return ResultOk(Unit)
            DuoAuthType.SMS,
            DuoAuthType.EMAIL,
            DuoAuthType.PUSH,
            DuoAuthType.GOOGLE_AUTH,
            DuoAuthType.FB_MESSENGER -> getCodeIfNeededFromDuoAuthUseCase.codeFlow().first()
            else -> ""
        }

        // An empty code ends here with DuoAuthCanceled, before any request is sent and without
        // resetting the stored type.
        if (duoAuthCode.isEmpty()) return ResultError(CommonError.DuoAuthCanceled())

        val request = CommonDuoAuthLoginRequest(
            duoAuthCode,
            registerAndLoginParams.login,
            duoAuthType,
            registerAndLoginParams.password,
            registerAndLoginParams.deviceId
        )
        val loginResult = userRepository.loginDuoAuth(request)

        if (loginResult is ResultOk) {
            // A successful result must carry a CommonToken, or this cast fails.
            val loginToken = loginResult.value as CommonToken
            appDataRepository.commonToken.emit(loginToken)
            registerAndLoginParams.token = loginToken.token
        }

        // The stored two-factor type is reset whatever the login outcome.
        getCodeIfNeededFromDuoAuthUseCase.saveDuoAuthType(DuoAuthType.NONE)

        // Returns the repository result unchanged, whether it is a success or an error.
        return loginResult
    }

}
