package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.repositories.user.models.responses.CommonLoginResponse

/**
 * A source of the platform's data. Its requests run through [tryOrNull], which turns what they
 * throw into error results by [safeRequestsApi].
 */
abstract class BaseDataSource(private val safeRequestsApi: SafeRequestsApi? = null) {

    suspend fun <T> tryOrNull(block: suspend () -> T): CommonResult<out T> = checkNotNull(safeRequestsApi).tryOrNull(block)

    /** The platform's digest of the signed-in cabinet, for the sources that can ask for it. */
    open suspend fun getDigest(): CommonResult<CommonLoginResponse> = ResultError(CommonError.NotImplemented())
}
