package com.welmefen.core.backend.modelsResponse

/** The platform's answer to a password recovery request: {"data": {"token": ...}, "message": ...}. */
class RecoverPathResponse(
    val data: Data,
    val message: String?
) {
    class Data(val token: String)
}
