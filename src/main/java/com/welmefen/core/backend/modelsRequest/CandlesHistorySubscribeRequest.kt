/*
 * Builds a candle subscription request for one asset. The period is always 1 because it is fixed
 * in the code rather than taken from the caller.
 */
package com.welmefen.core.backend.modelsRequest

import com.welmefen.core.backend.abstractModels.WebSocketRequestImpl
import com.google.gson.annotations.SerializedName

internal class CandlesHistorySubscribeRequest(
    asset: String,
) : WebSocketRequestImpl() {

    private val payload: Data = Data(asset, 1)

    override fun getPayload(): Any {
        return payload
    }

    data class Data(
        private val asset: String,
        @SerializedName("period") private val timeframeSizeSeconds: Int
    )
}
