/*
 * Builds the websocket authentication message. The session id and demo flag are copied once, at
 * construction, into a nested Payload, and getPayload hands that object to the base class.
 */
package com.welmefen.core.backend.modelsRequest

import com.welmefen.core.backend.abstractModels.WebSocketRequestImpl
import com.google.gson.annotations.SerializedName

/**
 * Class representing authentication message to websocket
 * */
internal data class AuthenticationRequest(
    private val sessionId: String,
    private val isDemo: Int
) : WebSocketRequestImpl() {

    /**
     * Gson writes this field under the name "auth", and its tournamentId always defaults to 0.
     */
    @SerializedName("auth")
    private val payload: Payload = Payload(sessionId, isDemo)

    override fun getPayload(): Any = payload

    /**
     * Class representing payload of authentication message
     * */
    data class Payload(
        private val session: String,
        private val isDemo: Int,
        private val tournamentId: Int = 0
    )
}
