/*
 * Immutable input set where only asset and bet duration are required; the previous result,
 * direction and new point default to null, isBinaryAsset to false, needWaitIndicatorSignal to
 * true.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import kotlin.time.Duration

internal data class DirectionCalculatorParams(
    val asset: BetRequestSource,
    val betDuration: Duration,
    val previousBetResult: BetResult? = null,
    val previousBetDirection: BetModels.BetStep? = null,
    val isBinaryAsset: Boolean = false,
    val newPoint: CommonChartEntriesHistoryPoint? = null,
    val needWaitIndicatorSignal: Boolean = true
)
