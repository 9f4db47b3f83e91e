/*
 * Closed set of bet outcomes: three stateless objects, plus Win and Loose, which each carry a
 * profit change.
 */
package com.api.core.backend.repositories.trading.models.common

internal sealed interface BetResult {

    object NoResult : BetResult

    object Retry : BetResult

    object Equal : BetResult

    data class Win(
        val profitChange: Double,
    ) : BetResult

    data class Loose(
        val profitChange: Double,
    ) : BetResult
}
