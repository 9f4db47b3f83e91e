package com.api.core.backend.repositories.trading.models.requests

import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

/**
 * robotBetId carries the "deal_id" annotation value, not a robot-bet name.
 */
data class AddRobotBetRequest(
        @Ty6gmxIhRMZLtWwiWvqZhaAs53("balance_id")
        private var balanceId: Long,
        @Ty6gmxIhRMZLtWwiWvqZhaAs53("deal_id")
        private var robotBetId: Long
) {
    companion object
}
