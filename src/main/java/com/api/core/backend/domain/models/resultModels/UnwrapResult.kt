package com.api.core.backend.domain.models.resultModels

import com.api.core.backend.domain.models.responseModels.ChartEntryPointsHistoryResponseApi
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

/** A candle history answer as its chart points; an error stays as it is. */
internal fun CommonResult<ChartEntryPointsHistoryResponseApi>.unwrapResult(): CommonResult<List<CommonChartEntriesHistoryPoint>> =
    when (this) {
        is ResultOk -> ResultOk(value.toChartEntryPoints())
        is ResultError -> this
    }
