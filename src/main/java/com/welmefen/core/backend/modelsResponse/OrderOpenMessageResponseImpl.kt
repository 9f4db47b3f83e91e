package com.welmefen.core.backend.modelsResponse

import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl

/** Tells that a bet was opened ("s_orders/open"). */
class OrderOpenMessageResponseImpl : WebSocketResponseAbstractImpl()
