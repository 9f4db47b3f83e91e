package com.api.core.backend.repositories.trading.models.common

/**
 * What the platform answers about a bet: opened, closed or an error.
 */
abstract class CommonBetResponse
