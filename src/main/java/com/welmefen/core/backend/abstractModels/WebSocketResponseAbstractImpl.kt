package com.welmefen.core.backend.abstractModels

import com.api.core.backend.domain.models.abstractModels.WebSocketResponseAbstract

/**
 * A websocket answer read from its JSON body.
 */
abstract class WebSocketResponseAbstractImpl : WebSocketResponseAbstract()
