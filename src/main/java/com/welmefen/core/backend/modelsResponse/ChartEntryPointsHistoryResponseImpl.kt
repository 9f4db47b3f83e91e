/*
 * Maps history entries that each carry time, close, high and low into chart history points, one
 * point per entry in list order. Under Gson the entries come from the JSON key "data", and each
 * entry's "close", "high" and "low" keys fill price, high and low. asset and the entry list alone
 * define equality, hashing and the text form.
 */
package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.domain.models.responseModels.ChartEntryPointsHistoryResponseApi
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import com.google.gson.annotations.SerializedName

internal class ChartEntryPointsHistoryResponseImpl : WebSocketResponseAbstractImpl(), ChartEntryPointsHistoryResponseApi {
    /**
     * Reading asset or candles before they are set throws UninitializedPropertyAccessException, so
     * equals, hashCode, toString and toChartEntryPoints all need both filled first.
     */
    private lateinit var asset: String

    @SerializedName("data")
    private lateinit var candles: List<ChartEntryData>

    class ChartEntryData {
        // Read from the key "time" as whole seconds. Any key missing from the JSON leaves its
        // field at the 0 default set here.
        var time = 0L
        @SerializedName("close")
        var price = 0.0

        @SerializedName("high")
        var high = 0.0

        @SerializedName("low")
        var low = 0.0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChartEntryData) return false

            if (time != other.time) return false
            if (price.compareTo(other.price) != 0) return false
            if (high.compareTo(other.high) != 0) return false
            if (low.compareTo(other.low) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = time.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + high.hashCode()
            result = 31 * result + low.hashCode()
            return result
        }

        override fun toString(): String {
            return "ChartEntryData(time=$time, price=$price, high=$high, low=$low)"
        }
    }

    /**
     * Time is already whole seconds here, so time in milliseconds is exact: 1700000000 gives
     * 1700000000000.
     */
    override fun toChartEntryPoints(): List<CommonChartEntriesHistoryPoint> {
        return candles.map {
            // Unlike CandlesHistoryResponseImpl, high and low come from their own fields, so an
            // entry with close 1.5, high 2.0 and low 1.0 keeps that range. The Float copies lose
            // precision past about seven digits, while closeValueDouble keeps the full close.
            CommonChartEntriesHistoryPoint(
                candleId = it.time,
                time = it.time * 1000,
                closeValue = it.price.toFloat(),
                closeValueDouble = it.price,
                maxValue = it.high.toFloat(),
                minValue = it.low.toFloat()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartEntryPointsHistoryResponseImpl) return false

        if (asset != other.asset) return false
        if (candles != other.candles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + candles.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChartEntryPointsHistoryResponseImpl(asset=$asset, candles=$candles)"
    }

    companion object {
        const val NAME = "history/load"
    }
}
