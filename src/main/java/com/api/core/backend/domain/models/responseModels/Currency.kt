package com.api.core.backend.domain.models.responseModels

import com.google.gson.annotations.SerializedName

/**
 * One entry of the config's currencies: the currency's code and its sign.
 */
class Currency(
    @SerializedName("name") val name: String,
    @SerializedName("symbol") val symbol: String?
)
