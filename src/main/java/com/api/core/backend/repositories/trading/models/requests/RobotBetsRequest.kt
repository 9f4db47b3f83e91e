package com.api.core.backend.repositories.trading.models.requests

import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

/**
 * Nothing here rejects an empty allBetsIds; the list is annotated "deals".
 */
data class RobotBetsRequest(
        @Ty6gmxIhRMZLtWwiWvqZhaAs53("balance_id")
        private var balanceId: Long,
        @Ty6gmxIhRMZLtWwiWvqZhaAs53("deals")
        private var allBetsIds: List<Long>
) {
    companion object
}
