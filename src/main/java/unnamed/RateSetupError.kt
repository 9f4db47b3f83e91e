package unnamed

import com.api.core.backend.repositories.trading.models.common.BetErrorResponse

/** The bet may not be placed. */
class RateSetupError(val error: BetErrorResponse) : RateSetupResult
