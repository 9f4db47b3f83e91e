package com.api.core.backend.domain.models.requestModels

/** A robot deal the app reports for a user: its profit, duration and the user's real balance. */
data class CommonAddDealRequest(
    val userId: Long,
    val amount: Double,
    val dealDuration: Int,
    val realBalance: Double,
    val currencySign: String,
)
