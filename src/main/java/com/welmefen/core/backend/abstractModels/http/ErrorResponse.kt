package com.welmefen.core.backend.abstractModels.http

/**
 * Passes null to the base, so errors come only from this override.
 */
class ErrorResponse protected constructor(): HttpPlatformResponse(null) {

    // Filled in by deserialization from the "errors" field
    override val errors: List<HttpPlatformError>? = null

}
