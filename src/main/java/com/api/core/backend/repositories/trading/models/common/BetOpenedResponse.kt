/*
 * Holds an opened bet's id, its start and expiration times in seconds and its strike value, with a
 * private amount and asset id.
 */
package com.api.core.backend.repositories.trading.models.common

internal data class BetOpenedResponse(
    val id: Long,
    val startTimeSeconds: Long,
    val expirationTimeSeconds: Long,
    private val amount: Int,
    private val assetId: String,
    val strikeValue: Double
) : CommonBetResponse() {
    companion object {
        /**
         * Placeholder instance with every numeric field set to -1 and an empty asset id.
         */
        val Empty: BetOpenedResponse = BetOpenedResponse(
            id = -1L,
            startTimeSeconds = -1,
            expirationTimeSeconds = -1,
            amount = -1,
            assetId = "",
            strikeValue = -1.0,
        )
    }
}
