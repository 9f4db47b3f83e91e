package com.welmefen.core.backend.modelsResponse

import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl

/** The platform's answer with the smallest and largest bet amounts; read only through its type tokens. */
class MinMaxBetAmountResponseImpl : WebSocketResponseAbstractImpl()
