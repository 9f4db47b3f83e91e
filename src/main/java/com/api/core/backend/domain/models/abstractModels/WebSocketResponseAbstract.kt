package com.api.core.backend.domain.models.abstractModels

/**
 * A message the platform's websocket sends to the app; [name] tells which event it came
 * under.
 */
abstract class WebSocketResponseAbstract {
    @Transient
    var name: String? = null

    /** The event the message came under. */
    fun setTopic(topic: String?) {
        name = topic
    }
}
