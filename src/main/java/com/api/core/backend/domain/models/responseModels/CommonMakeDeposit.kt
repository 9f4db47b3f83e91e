package com.api.core.backend.domain.models.responseModels

/** A deposit the app reports: its amount as text and the user who made it. */
data class CommonMakeDeposit(val amount: String, val userId: Long?)
