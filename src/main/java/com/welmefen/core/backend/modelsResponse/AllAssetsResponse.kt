package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.repositories.assets.models.CommonAssets
import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import unnamed.JsonTreeNode
import unnamed.Gson
import unnamed.PlatformAssetImpl
import unnamed.SuccessResult
import com.google.gson.annotations.SerializedName
import unnamed.JsonTreeDeserializer
import unnamed.JsonTreeArray

/**
 * Created on first use and then shared by every timeframe parse in this file.
 */
internal val gson: Gson by lazy { Gson() }
internal val unavailableType = listOf("stock")

/**
 * Holds the parsed assets in the order the server sent them; nothing here filters or sorts the
 * list.
 */
internal class AllAssetsResponse(private val payload: List<AssetDto>) : WebSocketResponseAbstractImpl(),
    SuccessResult<CommonAssets> {

    // Keeps payload order, so the n-th asset in the wire array becomes the n-th PlatformAssetImpl;
    // GsonDeserializer rejects an empty array, so a parsed response never reaches this with an
    // empty list.
    override fun toDomainModel(): CommonAssets = payload
        .map(AssetDto::toDomainModel)
        .let { CommonAssets(it, emptyList()) }

    // Two responses are equal when their payload lists are equal element by element, which relies
    // on AssetDto.equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllAssetsResponse) return false

        if (this.payload != other.payload) return false

        return true
    }

    // Derived from payload alone, consistent with equals comparing only payload.
    override fun hashCode(): Int {
        return payload.hashCode()
    }

    override fun toString(): String {
        return "AllAssetsResponse(payload=$payload)"
    }

    // Reads fields by position rather than by name, so the SerializedName keys on AssetDto play no
    // part in this path, and any change to the server's field order must be mirrored in the
    // indexes below.
    class GsonDeserializer : JsonTreeDeserializer<AllAssetsResponse> {

        override fun deserialize(json: JsonTreeNode?): AllAssetsResponse {

            // A null tree is rejected with IllegalStateException instead of producing an empty
            // response.
            if (json == null) {
                throw IllegalStateException()
            }

            // An empty array is rejected too, so a successful parse always holds at least one
            // asset.
            if (json is JsonTreeArray && json.getAsJsonArray().elements.isEmpty()) {
                throw IllegalStateException()
            }

            // Each asset arrives as a positional array; index 12 (signals) is not read.
            return json.getAsJsonArray().map { element ->
                val fields = element.getAsJsonArray()
                // Each inner array must reach index 26, and entries past it are ignored. Index 15
                // must be an array of objects, each turned into a TimeFrames by gson. Example: an
                // element with 80 at index 5 and 82 at index 18 yields payout 80 and payout1 82.
                AssetDto(
                    id = fields.get(0).getAsJsonPrimitive().getAsInt(),
                    symbol = fields.get(1).getAsJsonPrimitive().getAsString(),
                    label = fields.get(2).getAsJsonPrimitive().getAsString(),
                    type = fields.get(3).getAsJsonPrimitive().getAsString(),
                    digits = fields.get(4).getAsJsonPrimitive().getAsInt(),
                    payout = fields.get(5).getAsJsonPrimitive().getAsInt(),
                    expirationStep = fields.get(6).getAsJsonPrimitive().getAsInt(),
                    purchaseTime = fields.get(7).getAsJsonPrimitive().getAsLong(),
                    expirationCount = fields.get(8).getAsJsonPrimitive().getAsInt(),
                    isOtc = fields.get(9).getAsJsonPrimitive().getAsInt(),
                    otcId = fields.get(10).getAsJsonPrimitive().getAsLong(),
                    realId = fields.get(11).getAsJsonPrimitive().getAsLong(),
                    expTime = fields.get(13).getAsJsonPrimitive().getAsLong(),
                    active = fields.get(14).getAsJsonPrimitive().getAsBoolean(),
                    timeframes = fields.get(15).getAsJsonArray().map { timeFrame ->
                        gson.fromJson(timeFrame, object : TypeToken<TimeFrames>() {}) as TimeFrames
                    },
                    unused = fields.get(16).getAsJsonPrimitive().getAsDouble(),
                    dayChange = fields.get(17).getAsJsonPrimitive().getAsDouble(),
                    payout1 = fields.get(18).getAsJsonPrimitive().getAsInt(),
                    payout5 = fields.get(19).getAsJsonPrimitive().getAsInt(),
                    fixed = fields.get(20).getAsJsonPrimitive().getAsDouble(),
                    m5Change = fields.get(21).getAsJsonPrimitive().getAsDouble(),
                    h1Change = fields.get(22).getAsJsonPrimitive().getAsDouble(),
                    month1Change = fields.get(23).getAsJsonPrimitive().getAsDouble(),
                    year1Change = fields.get(24).getAsJsonPrimitive().getAsDouble(),
                    ytdChange = fields.get(25).getAsJsonPrimitive().getAsDouble(),
                    todayChange = fields.get(26).getAsJsonPrimitive().getAsDouble()
                )
            }.let(::AllAssetsResponse)
        }
    }

    companion object {
        internal const val NAME = "instruments/list"
    }

    internal class TimeFrames {
        var time: Int = 0
            private set

        override fun toString(): String {
            return "TimeFrames(time=$time)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeFrames) return false

            if (this.time != other.time) return false

            return true
        }

        /**
         * Uses the time itself as the hash, consistent with equals comparing only time.
         */
        override fun hashCode(): Int {
            return time
        }
    }

    internal class AssetDto(
        @SerializedName("id") private val id: Int,
        @SerializedName("symbol") private val symbol: String,
        @SerializedName("label") private val label: String,
        @SerializedName("type") private val type: String,
        @SerializedName("digits") private val digits: Int,
        @SerializedName("payout") private val payout: Int,
        @SerializedName("expiration_step") private val expirationStep: Int,
        @SerializedName("purchase_time") private val purchaseTime: Long,
        @SerializedName("expiration_count") private val expirationCount: Int,
        @SerializedName("is_otc") private val isOtc: Int,
        @SerializedName("otc_id") private val otcId: Long,
        @SerializedName("real_id") private val realId: Long,
        @SerializedName("expTime") private val expTime: Long,
        @SerializedName("active") private val active: Boolean,
        @SerializedName("timeframes") private val timeframes: List<TimeFrames>,
        @SerializedName("unused") private val unused: Double,
        @SerializedName("day_change") private val dayChange: Double,
        @SerializedName("payout_1") private val payout1: Int,
        @SerializedName("payout_5") private val payout5: Int,
        @SerializedName("fixed") private val fixed: Double,
        @SerializedName("m5_change") private val m5Change: Double,
        @SerializedName("h1_change") private val h1Change: Double,
        @SerializedName("month1_change") private val month1Change: Double,
        @SerializedName("year1_change") private val year1Change: Double,
        @SerializedName("ytd_change") private val ytdChange: Double,
        @SerializedName("today_change") private val todayChange: Double
    ) : WebSocketResponseAbstractImpl(), SuccessResult<PlatformAssetApi> {

        // Has no constructor parameter, so objects built by GsonDeserializer always keep the empty
        // list here.
        @SerializedName("signals")
        private val signals: List<Any> = emptyList()

        // Maps payout1 to binaryProfit and payout5 to profit. Each of the three validity flags
        // checks whether any timeframe has time 60, 300 or 900. Example: timeframes with times 60
        // and 900 give true for one minute, false for five minutes and true for fifteen minutes.
        override fun toDomainModel(): PlatformAssetImpl = PlatformAssetImpl(
            assetId = id,
            symbol = symbol,
            name = label,
            assetIsActive = active,
            group = type,
            binaryProfit = payout1,
            profit = payout5,
            validOneMinute = timeframes.any { it.time == 60 },
            validFiveMinutes = timeframes.any { it.time == 300 },
            validFifteenMinutes = timeframes.any { it.time == 900 }
        )

        // Folds every field, signals included, into one value by multiplying by 31 and adding the
        // next field, so objects equal by equals get equal hashes; Int fields are added directly
        // and the others through their hashCode.
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + symbol.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + digits
            result = 31 * result + payout
            result = 31 * result + expirationStep
            result = 31 * result + purchaseTime.hashCode()
            result = 31 * result + expirationCount
            result = 31 * result + isOtc
            result = 31 * result + otcId.hashCode()
            result = 31 * result + realId.hashCode()
            result = 31 * result + signals.hashCode()
            result = 31 * result + expTime.hashCode()
            result = 31 * result + active.hashCode()
            result = 31 * result + timeframes.hashCode()
            result = 31 * result + unused.hashCode()
            result = 31 * result + dayChange.hashCode()
            result = 31 * result + payout1
            result = 31 * result + payout5
            result = 31 * result + fixed.hashCode()
            result = 31 * result + m5Change.hashCode()
            result = 31 * result + h1Change.hashCode()
            result = 31 * result + month1Change.hashCode()
            result = 31 * result + year1Change.hashCode()
            result = 31 * result + ytdChange.hashCode()
            result = 31 * result + todayChange.hashCode()
            return result
        }

        override fun toString(): String {
            return "AssetDto(" +
                    "id=$id, " +
                    "symbol=$symbol, " +
                    "label=$label, " +
                    "type=$type, " +
                    "digits=$digits, " +
                    "payout=$payout, " +
                    "expirationStep=$expirationStep, " +
                    "purchaseTime=$purchaseTime, " +
                    "expirationCount=$expirationCount, " +
                    "isOtc=$isOtc, " +
                    "otcId=$otcId, " +
                    "realId=$realId, " +
                    "signals=$signals, " +
                    "expTime=$expTime, " +
                    "active=$active, " +
                    "timeframes=$timeframes, " +
                    "unused=$unused, " +
                    "dayChange=$dayChange, " +
                    "payout1=$payout1, " +
                    "payout5=$payout5, " +
                    "fixed=$fixed, " +
                    "m5Change=$m5Change, " +
                    "h1Change=$h1Change, " +
                    "month1Change=$month1Change, " +
                    "year1Change=$year1Change, " +
                    "ytdChange=$ytdChange, " +
                    "todayChange=$todayChange" +
                    ")"
        }

        // Doubles are compared with compareTo instead of !=, so NaN equals NaN and 0.0 differs
        // from -0.0, matching how Double.hashCode treats those values.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AssetDto) return false

            if (this.id != other.id) return false
            if (this.symbol != other.symbol) return false
            if (this.label != other.label) return false
            if (this.type != other.type) return false
            if (this.digits != other.digits) return false
            if (this.payout != other.payout) return false
            if (this.expirationStep != other.expirationStep) return false
            if (this.purchaseTime != other.purchaseTime) return false
            if (this.expirationCount != other.expirationCount) return false
            if (this.isOtc != other.isOtc) return false
            if (this.otcId != other.otcId) return false
            if (this.realId != other.realId) return false
            if (this.signals != other.signals) return false
            if (this.expTime != other.expTime) return false
            if (this.active != other.active) return false
            if (this.timeframes != other.timeframes) return false
            if (this.unused.compareTo(other.unused) != 0) return false
            if (this.dayChange.compareTo(other.dayChange) != 0) return false
            if (this.payout1 != other.payout1) return false
            if (this.payout5 != other.payout5) return false
            if (this.fixed.compareTo(other.fixed) != 0) return false
            if (this.m5Change.compareTo(other.m5Change) != 0) return false
            if (this.h1Change.compareTo(other.h1Change) != 0) return false
            if (this.month1Change.compareTo(other.month1Change) != 0) return false
            if (this.year1Change.compareTo(other.year1Change) != 0) return false
            if (this.ytdChange.compareTo(other.ytdChange) != 0) return false
            if (this.todayChange.compareTo(other.todayChange) != 0) return false

            return true
        }
    }
}
