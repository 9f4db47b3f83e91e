/*
 * Fetches the common config for a request. Being a suspend function, it must be called from a
 * coroutine, and its outcome comes back wrapped in a CommonResult.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.api.core.backend.repositories.app_data.models.CommonConfigRequest

/** The app's config from its API. */
interface ConfigUseCase {
    suspend fun execute(request: CommonConfigRequest): CommonResult<CommonConfig>
}
