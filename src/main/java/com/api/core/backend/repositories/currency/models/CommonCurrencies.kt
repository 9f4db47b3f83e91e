/*
 * Wraps a mutable list of currency entries that holders may edit in place.
 */
package com.api.core.backend.repositories.currency.models

data class CommonCurrencies(
    var currency: MutableList<CommonCurrency>
)
