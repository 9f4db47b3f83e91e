package com.api.core.backend.domain.models.responseModels

/**
 * The recommended deposit amounts per currency code.
 */
data class CommonMinimumDeposit(val recommendedDeposits: Map<String, Double>?)
