/*
 * Wraps a list of Deposit entries. Two responses are equal only when their lists hold equal
 * deposits in the same order.
 */
package com.welmefen.core.backend.modelsResponse

internal class DepositHistoryResponse(
    val history: List<Deposit>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositHistoryResponse) return false

        if (history != other.history) return false

        return true
    }

    override fun hashCode(): Int {
        return history.hashCode()
    }

    override fun toString(): String {
        return "DepositHistoryResponse(history=$history)"
    }
}
