/*
 * Maps failures to ResultError values for SafeRequestsApi. A CommonError is wrapped as it is, and
 * a RequestException goes to the subclass's fromException. A plain message becomes an OtherError.
 * Both executeRequest and tryOrNull wrap the block's value in ResultOk and run it through
 * tryOrNullWithError, so the two behave alike.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk

/**
 * Turns failed requests into [ResultError]s; subclasses say how a [RequestException] reads.
 */
abstract class ErrorHandlerBase(
    protected val platformErrors: Set<PlatformErrorApi>
) : SafeRequestsApi {

    /**
     * Each subclass decides here how a RequestException becomes a ResultError;
     * fromRequestException delegates here.
     */
    abstract fun fromException(exception: RequestException): ResultError

    abstract suspend fun <T> httpWithErrorPlatform(block: suspend () -> T): CommonResult<T>

    override fun fromCommonError(commonError: CommonError): ResultError = ResultError(commonError)

    override fun fromRequestException(requestException: RequestException): ResultError =
        fromException(requestException)

    override fun fromErrorMessage(message: String): ResultError = ResultError(CommonError.OtherError(message))

    /**
     * A thrown failure reaches the caller as tryOrNullWithError reports it, not as ResultOk.
     */
    override suspend fun <T> executeRequest(block: suspend () -> T): CommonResult<T> =
        tryOrNullWithError { ResultOk(block()) }

    override suspend fun <T> tryOrNull(block: suspend () -> T): CommonResult<out T> =
        tryOrNullWithError { ResultOk(block()) }
}
