package com.api.core.backend.repositories.trading.models.common

/** The asset has too little liquidity for the bet. */
class LowLiquidityError(
    message: String = "Low liquidity",
    status: String = "error",
) : BetErrorResponse(message, status)
