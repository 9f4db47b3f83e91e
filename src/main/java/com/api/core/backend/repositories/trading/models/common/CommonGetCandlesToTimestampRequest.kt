package com.api.core.backend.repositories.trading.models.common

/**
 * Up to [limit] candles of [period] seconds that end at [timestamp] (seconds).
 */
internal data class CommonGetCandlesToTimestampRequest(
    val assetId: String,
    val timestamp: Long,
    val period: Int,
    val limit: Int,
)
