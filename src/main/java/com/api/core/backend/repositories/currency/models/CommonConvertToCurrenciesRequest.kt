/*
 * Carries a list of currency codes and one integer amount to convert.
 */
package com.api.core.backend.repositories.currency.models

data class CommonConvertToCurrenciesRequest(
    var currencyCodes: List<String>,
    var amount: Int
)
