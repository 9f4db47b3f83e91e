package com.api.core.backend.domain.models.abstractModels

/**
 * A message the app sends over the platform's websocket. The executor fills in [name], [id],
 * [token] and [data] before sending; they stay out of the JSON body.
 */
abstract class WebSocketRequestAbstract {
    @Transient
    var name: String? = null

    @Transient
    var id: String? = null

    @Transient
    var token: String? = null

    @Transient
    var data: String? = null

    /** The event name the message goes out under. */
    val method: String get() = name.orEmpty()
}
