/*
 * Looks up exchange rates by currency code, ignoring letter case.
 */
package com.api.core.backend.repositories.currency.models

class CommonCurrencyRates(
    rates: Map<String, Double>
) {
    /**
     * Keys differing only in case collapse, and the later entry wins.
     */
    private val _rates = rates.mapKeys { it.key.lowercase() }

    companion object
    
    fun getRate(currencyCode: String): Double? = _rates[currencyCode.lowercase()]
}
