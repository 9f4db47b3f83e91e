package com.welmefen.core.backend.modelsResponse

import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl

/** The answer to a websocket ping. */
class PingResponseImpl : WebSocketResponseAbstractImpl()
