package com.api.core.backend.domain.models.responseModels

/** The user's platform accounts. */
data class CommonAccounts(val accounts: List<CommonAccount>)
