package com.api.core.backend.domain.models.responseModels

/**
 * The deposit amounts offered per currency code.
 */
data class CommonRecommendedDeposit(val deposits: Map<String, Double>)
