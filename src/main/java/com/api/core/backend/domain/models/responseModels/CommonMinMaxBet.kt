package com.api.core.backend.domain.models.responseModels

/**
 * The smallest and the largest bet allowed in one currency.
 */
data class CommonMinMaxBet(
    val min: Double,
    val max: Double
)
