/*
 * Pairs a strategy name with a currency code as a composite key, with equality and hashing over
 * both fields.
 */
package com.api.core.backend.repositories.app_data.models

class StrategyInfoKey(
    private val strategyName: String,
    private val currencyCode: String
) {
    override fun toString(): String {
        return "StrategyInfoKey(strategyName=$strategyName, currencyCode=$currencyCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategyInfoKey) return false

        // Both fields are private, so equality and hashing are the only way other code can use the
        // key.
        if (strategyName != other.strategyName) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = strategyName.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }
}
