package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultOk

/** The app's [AppRepository]: [AppRepositoryBase] over the app's API. */
internal class AppRepositoryImpl(
    appDataSource: AppDataSource,
    safeRequestsApi: SafeRequestsApi
) : AppRepositoryBase(appDataSource, safeRequestsApi) {
    /** The platform offers no social sign-in (see "Platform sign-in" in the README). */
    override suspend fun isSocialAuthAvailable(): CommonResult<Boolean> = ResultOk(false)
}
