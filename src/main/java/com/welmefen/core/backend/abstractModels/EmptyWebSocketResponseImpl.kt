package com.welmefen.core.backend.abstractModels

/** A websocket answer that carries only its event name. */
class EmptyWebSocketResponseImpl : WebSocketResponseAbstractImpl()
