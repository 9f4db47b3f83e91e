package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult

/** A repository over the app's data sources; failures are turned into results by [safeRequestsApi]. */
abstract class BaseRepository(protected val safeRequestsApi: SafeRequestsApi) {
    /** The data source is read by the subclass itself. */
    constructor(@Suppress("UNUSED_PARAMETER") dataSource: Any, safeRequestsApi: SafeRequestsApi) : this(safeRequestsApi)

    /** Runs [block]; a thrown exception becomes an error result, an error result passes unchanged. */
    protected suspend fun <T> safeRequest(block: suspend () -> CommonResult<T>): CommonResult<T> =
        safeRequestsApi.tryOrNullWithError(block)
}
