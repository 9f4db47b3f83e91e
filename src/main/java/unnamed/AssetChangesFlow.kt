package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import kotlinx.coroutines.flow.Flow

/** The asset lists the platform sends, as results. */
class AssetChangesFlow(flow: Flow<CommonResult<Any?>>) : Flow<CommonResult<Any?>> by flow
