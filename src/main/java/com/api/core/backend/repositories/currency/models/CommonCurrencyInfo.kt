/*
 * Holds a currency's minimum and maximum deal amounts as Long values.
 */
package com.api.core.backend.repositories.currency.models

data class CommonCurrencyInfo(
    val minDealAmount: Long,
    val maxDealAmount: Long
) {
}
