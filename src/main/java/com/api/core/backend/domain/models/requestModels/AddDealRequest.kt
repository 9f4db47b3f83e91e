package com.api.core.backend.domain.models.requestModels

import com.api.core.backend.repositories.trading.models.requests.AddRobotBetRequest

/**
 * A robot deal on a balance, as /v1/deal takes it.
 */
typealias AddDealRequest = AddRobotBetRequest
