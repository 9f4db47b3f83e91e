package com.api.core.backend.domain.models.abstractModels

/**
 * A message the platform's websocket sends to the app.
 */
abstract class WebSocketResponseAbstract
