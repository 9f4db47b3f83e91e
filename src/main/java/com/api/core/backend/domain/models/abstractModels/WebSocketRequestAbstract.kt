package com.api.core.backend.domain.models.abstractModels

/**
 * A message the app sends over the platform's websocket.
 */
abstract class WebSocketRequestAbstract
