package com.api.core.backend.domain.models.requestModels

/**
 * A subscription to one asset's quotes.
 */
interface GetBetRequestApi
