package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult

/** Runs [block] as a result; what it throws becomes an error result. */
suspend fun <T> SafeRequestsApi.safeApiCall(block: suspend () -> T): CommonResult<T> =
    tryOrNullWithErrorDefault(block)
