package com.api.core.backend.repositories.trading.models.common

/** Too many bets are open at once. */
class LimitOpenTradesResponse(
    message: String = "Open trades limit exceeded",
    status: String = "error",
) : BetErrorResponse(message, status)
