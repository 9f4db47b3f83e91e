/*
 * Wraps one asset name in a Data payload, which the web-socket request base class reads through
 * getPayload.
 */
package com.welmefen.core.backend.modelsRequest

import com.welmefen.core.backend.abstractModels.WebSocketRequestImpl

class SubscribeForAssetRequestImpl(asset: String) : WebSocketRequestImpl() {
    override fun getPayload(): Any {
        return payload
    }

    private val payload: Data = Data(asset)

    data class Data(val asset: String)
}
