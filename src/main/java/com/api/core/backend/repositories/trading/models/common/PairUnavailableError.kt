package com.api.core.backend.repositories.trading.models.common

/** The asset cannot be traded now. */
class PairUnavailableError(
    message: String = "Pair unavailable",
    status: String = "error",
) : BetErrorResponse(message, status)
