/*
 * Response type holding a list of closed bet ids, as a CommonBetResponse subtype.
 */
package com.api.core.backend.repositories.trading.models.common

internal data class BetClosedByUserResponse(val ids: List<Long>) : CommonBetResponse()
