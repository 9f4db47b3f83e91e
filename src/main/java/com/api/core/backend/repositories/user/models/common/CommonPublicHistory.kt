/*
 * Groups one public ranking entry with rank, deal count, profit, country, nickname and flag,
 * visible only inside the module.
 */
package com.api.core.backend.repositories.user.models.common

internal data class CommonPublicHistory(
    private var rank: Int,
    private var deals: Int,
    private var profit: Double,
    private var country: String,
    private var nickname: String,
    private var flag: String
)
