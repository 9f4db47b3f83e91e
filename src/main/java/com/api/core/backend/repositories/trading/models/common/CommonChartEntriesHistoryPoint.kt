/*
 * One history candle point: candle id, time, close value as Float and Double, and max and min
 * values.
 */
package com.api.core.backend.repositories.trading.models.common

internal data class CommonChartEntriesHistoryPoint(
    val candleId: Long,
    val time: Long,
    val closeValue: Float,
    val closeValueDouble: Double,
    val maxValue: Float,
    val minValue: Float,
)
