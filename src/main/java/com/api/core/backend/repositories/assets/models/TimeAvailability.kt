/*
 * Holds an optional profit figure for one expiry kind and tells whether that figure counts as a
 * profit.
 */
package com.api.core.backend.repositories.assets.models

class TimeAvailability(
    val profit: Int? = null
) {
    fun hasProfit(): Boolean {
        // This is true only for a non-null, nonzero profit: null and 0 give false, while 5 or -3
        // give true.
        return (profit == null || profit != 0) && profit != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeAvailability) return false

        if (profit != other.profit) return false

        return true
    }

    override fun hashCode(): Int {
        return profit?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TimeAvailability(profit=$profit)"
    }
}
