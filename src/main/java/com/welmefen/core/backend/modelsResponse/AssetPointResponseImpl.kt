package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.domain.models.responseModels.ChartEntryPointResponseApi
import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import unnamed.JsonArray
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.SuccessResult

/**
 * tick takes part in equality and toString but is not passed to the domain model.
 */
class AssetPointResponseImpl(
    val assetName: String,
    private val timeMs: Long,
    private val value: Double,
    private val tick: Int
) : WebSocketResponseAbstractImpl(),
    SuccessResult<CommonChartEntryPoint>,
    ChartEntryPointResponseApi {

    override fun toDomainModel(): CommonChartEntryPoint {
        // Integer division drops the fraction: 1599 ms gives 1 s.
        val timeSec = timeMs / 1000
        // value goes in twice, once narrowed to Float and once at full Double precision.
        return CommonChartEntryPoint(assetName, timeMs, value.toFloat(), value, timeSec)
    }

    override fun toString(): String {
        return "AssetPointResponseImpl(assetName=$assetName, timeMs=$timeMs, value=$value, tick=$tick)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.welmefen.core.backend.modelsResponse.AssetPointResponseImpl) return false

        if (assetName != other.assetName) return false
        if (timeMs != other.timeMs) return false
        // compareTo keeps NaN equal to itself, consistent with value.hashCode() in hashCode.
        if (value.compareTo(other.value) != 0) return false
        if (tick != other.tick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = assetName.hashCode()
        result = 31 * result + timeMs.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + tick
        return result
    }

    class GsonDeserializer : JsonDeserializer<AssetPointResponseImpl> {
        override fun deserialize(json: JsonElement?): AssetPointResponseImpl {
            // Both null input and an empty outer array end in IllegalStateException.
            if (json == null) throw IllegalStateException()

            if (json is JsonArray && json.getAsJsonArray().elements.isEmpty())
                throw IllegalStateException()

            // The first element holds [asset, time in seconds, value, tick]
            json.getAsJsonArray().get(0).getAsJsonArray().run {
                // An entry with anything other than four fields is rejected before any field is
                // read.
                if (elements.size != 4) throw IndexOutOfBoundsException()

                val assetName = this.get(0).getAsJsonPrimitive().getAsString()

                // Fractional seconds become milliseconds truncated toward zero; for example, 12.5
                // s gives 12500 ms.
                val time = (this.get(1).getAsJsonPrimitive().getAsDouble() * 1000).toLong()

                val value = this.get(2).getAsJsonPrimitive().getAsDouble()

                val tick = this.get(3).getAsJsonPrimitive().getAsInt()

                return AssetPointResponseImpl(assetName, time, value, tick)
            }
        }
    }

    companion object {
        const val NAME = "quotes/stream"
    }
}
