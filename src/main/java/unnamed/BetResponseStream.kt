package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import kotlinx.coroutines.flow.Flow

/** The platform's answers to one bet. */
internal class BetResponseStream(
    responses: Flow<CommonResult<CommonBetResponse>>,
) : Flow<CommonResult<CommonBetResponse>> by responses
