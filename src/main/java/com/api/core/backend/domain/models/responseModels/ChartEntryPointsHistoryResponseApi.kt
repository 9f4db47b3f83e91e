package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

/**
 * A candle history answer of the platform, read as chart history points.
 */
internal interface ChartEntryPointsHistoryResponseApi {
    fun toChartEntryPoints(): List<CommonChartEntriesHistoryPoint>
}
