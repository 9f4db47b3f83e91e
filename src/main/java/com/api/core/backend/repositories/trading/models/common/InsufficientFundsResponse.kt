package com.api.core.backend.repositories.trading.models.common

/** The balance does not cover the bet. */
class InsufficientFundsResponse(
    message: String = "Not enough funds",
    status: String = "error",
) : BetErrorResponse(message, status)
