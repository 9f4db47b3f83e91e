package com.api.core.backend.repositories.trading.models.common

import com.api.core.backend.domain.models.requestModels.GetCandleHistoryRequestApi

/**
 * The recent history is requested by assetId alone.
 */
internal data class CommonGetCandlesHistoryRequest(
    val assetId: String,
) : GetCandleHistoryRequestApi
