/*
 * Wraps an unparsed WebSocket message string as a WebSocketRequestAbstract request.
 */
package com.welmefen.core.backend.abstractModels

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract

class RawWebSocketRequest(
    val rawMessage: String
): WebSocketRequestAbstract()
