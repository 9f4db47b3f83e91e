package com.api.core.backend.repositories.trading.models.common

/**
 * A bet the platform refused, with its message and status.
 */
open class BetErrorResponse(
    val message: String,
    val status: String
) : CommonBetResponse()
