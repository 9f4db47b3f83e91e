package com.welmefen.core.backend.abstractModels

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract

/**
 * A websocket message whose body is the object [getPayload] returns.
 */
abstract class WebSocketRequestAbstractImpl : WebSocketRequestAbstract() {
    abstract fun getPayload(): Any
}
