package com.api.core.backend.repositories.trading.models.common

/** The account must be verified before it trades. */
class VerificationErrorResponse(
    message: String = "Verification required",
    status: String = "error",
) : BetErrorResponse(message, status)
