/*
 * Request that pairs a balance id with a robot bet id.
 */
package com.api.core.backend.repositories.trading.models.common

internal data class CommonAddRobotBetRequest(
    private val balanceId: Long,
    private val robotBetId: Long,
)
