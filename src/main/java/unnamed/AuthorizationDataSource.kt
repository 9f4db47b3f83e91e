package unnamed

import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.domain.models.resultModels.CommonResult

/** Refreshes the platform session before the websocket signs in with it. */
interface AuthorizationDataSource {
    suspend fun authorize(token: CommonToken): CommonResult<Authorization>

    interface Authorization {
        fun accessToken(): String
    }
}
