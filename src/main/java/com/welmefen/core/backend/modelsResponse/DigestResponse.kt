package com.welmefen.core.backend.modelsResponse

/** The signed-in cabinet's digest: the platform session the websocket signs in with. */
class DigestResponse(
    val digest: String
)
