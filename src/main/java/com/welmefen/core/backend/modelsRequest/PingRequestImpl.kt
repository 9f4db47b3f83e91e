package com.welmefen.core.backend.modelsRequest

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract

/** A websocket ping. */
class PingRequestImpl : WebSocketRequestAbstract()
