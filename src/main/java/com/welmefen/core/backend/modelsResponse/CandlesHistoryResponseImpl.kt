/*
 * Turns a list of raw [time, price] pairs into chart history points, one point per pair in list
 * order. The pairs come in through the constructor or, under Gson, from the JSON key "history".
 * toChartEntryPoints reads them on each call and keeps no state between calls. asset, candles and
 * period together define equality, hashing and the text form.
 */
package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.domain.models.responseModels.ChartEntryPointsHistoryResponseApi
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import com.google.gson.annotations.SerializedName

internal class CandlesHistoryResponseImpl(
    private val asset: String,
    candles: ArrayList<List<Double>>,
) : WebSocketResponseAbstractImpl(),
    ChartEntryPointsHistoryResponseApi {
    @SerializedName("history")
    private val candles: List<List<Double>> = candles
    /**
     * Not set by the constructor, so it starts at 0, yet it still takes part in equals, hashCode
     * and toString.
     */
    private val period: Long = 0

    class Tick(val time: Double, val price: Double) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tick) return false

            // compareTo rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
            // matches how Double.hashCode below hashes them.
            if (time.compareTo(other.time) != 0) return false
            if (price.compareTo(other.price) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = time.hashCode()
            result = 31 * result + price.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tick(time=$time, price=$price)"
        }
    }

    override fun toChartEntryPoints(): List<CommonChartEntriesHistoryPoint> {
        // Each entry is [time, price]; a tick has no separate high and low, so the price is used for both
        return candles.map {
            // Each inner list needs at least two values or indexing throws
            // IndexOutOfBoundsException. Values after the second are ignored, and an empty outer
            // list gives an empty result.
            val tick = Tick(it[0], it[1])
            // Time is in seconds and may be fractional: time 1700000000.5 gives candleId 1700000000
            // (truncated) and time 1700000000500.
            CommonChartEntriesHistoryPoint(
                candleId = tick.time.toLong(),
                time = (tick.time * 1000).toLong(),
                closeValue = tick.price.toFloat(),
                closeValueDouble = tick.price,
                maxValue = tick.price.toFloat(),
                minValue = tick.price.toFloat()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CandlesHistoryResponseImpl) return false

        if (asset != other.asset) return false
        if (candles != other.candles) return false
        if (period != other.period) return false

        return true
    }

    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + candles.hashCode()
        result = 31 * result + period.hashCode()
        return result
    }

    override fun toString(): String {
        return "CandlesHistoryResponseImpl(asset=$asset, candles=$candles, period=$period)"
    }

    companion object {
        const val NAME = "history/list/v2"
    }
}
