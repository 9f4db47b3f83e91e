/*
 * Request that carries the asset id used to get a bet, implementing GetBetRequestApi.
 */
package com.api.core.backend.repositories.trading.models.common

import com.api.core.backend.domain.models.requestModels.GetBetRequestApi

internal data class CommonGetBetRequest(
    val assetId: String,
) : GetBetRequestApi
