package com.welmefen.core.backend.modelsRequest

import com.welmefen.core.backend.abstractModels.WebSocketRequestImpl
import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

internal class CandlesHistorySubscribeRequest(
    asset: String,
) : WebSocketRequestImpl() {

    /**
     * The timeframe is always 1 second; callers only choose the asset.
     */
    private val payload: Data = Data(asset, 1)

    override fun getPayload(): Any {
        return payload
    }

    data class Data(
        private val asset: String,
        @Ty6gmxIhRMZLtWwiWvqZhaAs53("period") private val timeframeSizeSeconds: Int
    )
}
