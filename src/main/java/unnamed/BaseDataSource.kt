package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.responses.CommonLoginResponse

/**
 * A source of the platform's data. Its requests run through [tryOrNull], which turns what they
 * throw into error results by [safeRequestsApi].
 */
abstract class BaseDataSource(private val safeRequestsApi: SafeRequestsApi? = null) : AuthorizationDataSource {

    suspend fun <T> tryOrNull(block: suspend () -> T): CommonResult<out T> = checkNotNull(safeRequestsApi).tryOrNull(block)

    /** The platform's digest of the signed-in cabinet, for the sources that can ask for it. */
    open suspend fun getDigest(): CommonResult<CommonLoginResponse> = ResultError(CommonError.NotImplemented())

    /** The session of the signed-in cabinet, read from its digest. */
    override suspend fun authorize(token: CommonToken): CommonResult<AuthorizationDataSource.Authorization> =
        when (val digest = getDigest()) {
            is ResultOk -> ResultOk(AuthorizationDataSource.Authorization { digest.value.session ?: token.token })
            is ResultError -> digest
        }
}
