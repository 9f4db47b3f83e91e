package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse

/** An answer that stands for no opened bet. */
internal val ResultOk<CommonBetResponse>.isDropped: Boolean get() = value == BetOpenedResponse.Empty
