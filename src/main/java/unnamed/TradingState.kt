package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult

/** Bet results the trading loop gives itself. */
internal object TradingState {
    /** A bet whose close never came. */
    val Failed: BetResult = BetResult.NoResult
}
