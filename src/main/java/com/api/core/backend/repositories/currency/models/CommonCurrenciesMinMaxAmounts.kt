/*
 * Maps string keys to min/max bet limits; absent keys return null.
 */
package com.api.core.backend.repositories.currency.models

import com.api.core.backend.domain.models.responseModels.CommonMinMaxBet

data class CommonCurrenciesMinMaxAmounts(
    var amounts: Map<String, CommonMinMaxBet>
)
