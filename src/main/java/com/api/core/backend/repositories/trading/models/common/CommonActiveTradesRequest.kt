/*
 * Paging request for the active trades of one user balance, filtered by instrument types; every
 * field is private.
 */
package com.api.core.backend.repositories.trading.models.common

internal data class CommonActiveTradesRequest(
    private val userBalanceId: Long,
    private val limit: Int,
    private val offset: Int,
    private val instrumentTypes: List<CommonCommissionChangedRequest.InstrumentType>,
)
