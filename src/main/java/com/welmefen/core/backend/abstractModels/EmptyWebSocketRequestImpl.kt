package com.welmefen.core.backend.abstractModels

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract

/** A websocket message with an event name and no payload. */
class EmptyWebSocketRequestImpl(method: String) : WebSocketRequestAbstract() {
    init {
        name = method
    }
}
