/*
 * Error response with the fixed message "Can't get response" and a status supplied by the caller.
 */
package com.api.core.backend.repositories.trading.models.common

internal class CommonCantGetResponseError(
    status: String,
) : BetErrorResponse("Can't get response", status)
