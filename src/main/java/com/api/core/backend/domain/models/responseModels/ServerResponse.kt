package com.api.core.backend.domain.models.responseModels

import com.google.gson.annotations.SerializedName

/**
 * One entry of the config's servers_list.
 */
class ServerResponse(
    @SerializedName("address") val address: String?
)
