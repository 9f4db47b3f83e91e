/*
 * Gson writes type and properties at the top level, with each field under the key its
 * SerializedName gives.
 */
package com.base.core.backend.modelsOurSideRequest.events

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** The "deal_done" event of a robot bet: the account type and the deal's amounts as text. */
class EventBetRequest(
    @SerializedName("type") val type: String,
    @SerializedName("properties") val properties: Properties,
) {
    /**
     * type is a String, so only a constant's text can go into it, e.g. "demo" for DEMO.
     */
    enum class BetType(val value: String) {
        REAL("real"),
        DEMO("demo"),
    }

    /**
     * amount is the one Int; every other figure, converted or not, is a String, so the JSON holds
     * it as a string.
     */
    class Properties(
        @SerializedName("amount") val amount: Int,
        @SerializedName("result") val result: String,
        @SerializedName("user_id") val userId: String,
        @SerializedName("strategy") val strategy: String,
        @SerializedName("currency") val currency: String,
        @SerializedName("invested") val invested: String,
        @SerializedName("invested_converted") val investedConverted: String,
        @SerializedName("balance") val balance: String,
        @SerializedName("balance_converted") val balanceConverted: String,
        @SerializedName("profit") val profit: String,
        @SerializedName("profit_converted") val profitConverted: String,
        @SerializedName("currency_code") val currencyCode: String,
    ) {
        /**
         * result is a String; a constant's text, e.g. "standoff" for STANDOFF, is what fits it.
         */
        enum class BetResult(val value: String) {
            WIN("win"),
            LOSE("lose"),
            STANDOFF("standoff"),
        }
    }

    /**
     * A new Gson is built on each call; nested enums are not fields, so the JSON holds type and
     * the twelve properties only.
     */
    fun toJson2(): String = Gson().toJson(this)
}
