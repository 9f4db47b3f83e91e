package com.api.core.backend.domain.models.responseModels

/**
 * Balances that the platform reports as changed.
 */
data class CommonUpdateBalances(
    val balances: List<CommonBalances.AccountBalance>
)
