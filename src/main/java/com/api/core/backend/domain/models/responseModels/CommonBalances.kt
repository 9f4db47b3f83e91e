package com.api.core.backend.domain.models.responseModels

/**
 * Balances of the user's accounts.
 */
class CommonBalances {
    data class AccountBalance(
        val id: Long,
        val balance: Double,
        val type: AccountType
    )
}
