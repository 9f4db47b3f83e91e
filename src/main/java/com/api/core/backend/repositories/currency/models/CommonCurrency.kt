/*
 * Holds one currency's id, code, display symbol, two suggested deposit values and registration
 * flags, plus optional deal limits and a private demo balance.
 */
package com.api.core.backend.repositories.currency.models

data class CommonCurrency(
    val id: Int,
    val code: String,
    val symbol: String,
    val recommendOptimalDepositValue: Int,
    val recommendAggressiveDepositValue: Int,
    var validForRegistration: Boolean = false,
    var defaultForRegistration: Boolean = false,
    var orderAtRegistration: Int = -1,
    val currencyInfo: CommonCurrencyInfo? = null,
    private val defaultDemoBalance: Double = 0.00
) {
    companion object {
        /**
         * Builds a fallback entry with id 0, code USD, symbol $ and zero deposits; registration
         * flags stay false and the order stays -1.
         */
        fun defaultCurrency() = CommonCurrency(
            id = 0,
            code = "usd".uppercase(),
            symbol = "$",
            recommendOptimalDepositValue = 0,
            recommendAggressiveDepositValue = 0
        )
    }
}
