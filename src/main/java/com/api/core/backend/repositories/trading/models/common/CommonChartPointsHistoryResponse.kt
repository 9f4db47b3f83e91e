/*
 * Wraps history candle points and turns them into chart entry points each time they are requested.
 */
package com.api.core.backend.repositories.trading.models.common

import com.api.core.backend.domain.models.responseModels.ChartPointsHistoryResponseApi

internal class CommonChartPointsHistoryResponse(
    val list: List<CommonChartEntriesHistoryPoint>,
) : ChartPointsHistoryResponseApi {
    /**
     * Maps each history point, in order, to a CommonChartEntryPoint; the candle id fills both
     * activeId, as text, and candleId, so candle 42 gives activeId "42"; time passes unchanged
     * into timeMillis; because the declared return type is Any, callers must cast the list.
     */
    override fun getPoints(): Any =
        list.map { point ->
            CommonChartEntryPoint(
                activeId = point.candleId.toString(),
                timeMillis = point.time,
                value = point.closeValue,
                valueDouble = point.closeValueDouble,
                candleId = point.candleId,
            )
        }
}
