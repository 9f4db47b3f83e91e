package com.api.core.backend.domain.models.responseModels

import unnamed.AccountMode

/** One of the user's platform accounts (a balance): its id, type, balance, currency sign and code. */
data class CommonAccount(
    val id: Long,
    val type: AccountType,
    val balance: Double,
    val currencySign: String,
    val currencyCode: String,
) {
    val displayName: String get() = type.name

    /** The account traded in [accountMode]: the demo one, or the real one numbered [accountNumber]. */
    fun isSelected(accountMode: AccountMode, accountNumber: Long?): Boolean = when (type) {
        AccountType.DEMO -> accountMode == AccountMode.DEMO
        AccountType.REAL -> accountMode == AccountMode.REAL && id == accountNumber
    }
}
