package unnamed

import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.repositories.user.models.responses.CommonLoginResponse

/** Refreshes the platform session before the websocket signs in with it. */
interface AuthorizationDataSource {
    suspend fun authorize(token: CommonToken): CommonResult<Authorization>

    /** The platform signs in by e-mail only, so OAuth sign-in throws and OAuth sign-up fails. */
    suspend fun loginOAuth(): CommonLoginResponse = throw UnsupportedOperationException("No OAuth sign-in on the platform")

    suspend fun registerOAuth(): CommonResult<CommonLoginResponse> = ResultError(CommonError.NotImplemented())

    fun interface Authorization {
        fun accessToken(): String
    }
}
