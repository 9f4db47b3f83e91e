/*
 * Builds a candle-history request for one asset. The constructor arguments are copied into a Data
 * payload once, with index fixed to the companion constant, and getPayload returns that object.
 */
package com.welmefen.core.backend.modelsRequest

import com.welmefen.core.backend.abstractModels.WebSocketRequestImpl
import com.google.gson.annotations.SerializedName

internal class CandlesHistoryRequestImpl(
    asset: String,
    timeframeSizeSeconds: Int, //seconds
    time: Long,
    offset: Int
) : WebSocketRequestImpl() {

    companion object {

        /**
         * The value placed in the index field of every payload, whatever the caller passes.
         */
        private val UNUSED_DUE_OFFICIAL_DEMANDS_11: Long = 0L
    }

    private val payload: Data = Data(
        offset = offset,
        timeframeSizeSeconds = timeframeSizeSeconds,
        index = UNUSED_DUE_OFFICIAL_DEMANDS_11,
        time = time,
        asset = asset
    )

    override fun getPayload(): Any {
        return payload
    }

    /**
     * Gson writes timeframeSizeSeconds under the name "period", so passing 60 sends "period": 60.
     */
    data class Data(
        private val asset: String,
        private val index: Long,
        private val time: Long,
        private val offset: Int,
        @SerializedName("period") private val timeframeSizeSeconds: Int
    )
}
