/*
 * Holds a closed bet's id, its BetResult, the balance change and nullable open and close prices;
 * private amount and account type default to null.
 */
package com.api.core.backend.repositories.trading.models.common

import com.api.core.backend.domain.models.responseModels.AccountType

internal data class BetClosedResponse(
    val id: Long,
    val result: BetResult,
    val balanceChange: Double,
    val openPrice: Double?,
    val closePrice: Double?,
    private val amount: Int? = null,
    private val accountType: AccountType? = null,
) : CommonBetResponse()
