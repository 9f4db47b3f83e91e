/*
 * Holds one deposit entry, made of its amount, a server time as a Long and its status, with
 * value-based equality and hashing over all three.
 */
package com.welmefen.core.backend.modelsResponse

internal class Deposit(
    val amount: Double,
    val serverTimeMs: Long,
    val status: DepositStatus
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Deposit) return false

        // compareTo makes NaN amounts equal each other and keeps 0.0 and -0.0 apart, consistent
        // with Double.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (serverTimeMs != other.serverTimeMs) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + serverTimeMs.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "Deposit(amount=$amount, serverTimeMs=$serverTimeMs, status=$status)"
    }
}
