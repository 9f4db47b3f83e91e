package com.api.core.backend.domain.models.requestModels

/**
 * A request of one asset's candle history.
 */
interface GetCandleHistoryRequestApi
