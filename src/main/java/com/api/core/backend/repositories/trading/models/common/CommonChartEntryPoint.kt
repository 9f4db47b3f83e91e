/*
 * Chart point keyed by active id and candle id, with its time in milliseconds and its value as
 * Float and Double.
 */
package com.api.core.backend.repositories.trading.models.common

data class CommonChartEntryPoint(
    val activeId: String,
    val timeMillis: Long,
    val value: Float,
    val valueDouble: Double,
    val candleId: Long
)
