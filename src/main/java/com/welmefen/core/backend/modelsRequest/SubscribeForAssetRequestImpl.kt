package com.welmefen.core.backend.modelsRequest

import com.welmefen.core.backend.abstractModels.WebSocketRequestImpl

class SubscribeForAssetRequestImpl : WebSocketRequestImpl() {
    override fun getPayload(): Any {
        return payload
    }

    private lateinit var payload: Data

    /**
     * The serialized payload has one field, the asset name.
     */
    data class Data(val asset: String)
}
