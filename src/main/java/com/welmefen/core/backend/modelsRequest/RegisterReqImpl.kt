/*
 * Holds the fields of a registration request; annotations give most of them different wire keys,
 * for example language is sent as "connected_from".
 */
package com.welmefen.core.backend.modelsRequest

import unnamed.SerializedName

data class RegisterReqImpl(
    @SerializedName("campaign_id")
    val affId: String?,

    @SerializedName("connected_from")
    val language: String,

    @SerializedName("currency")
    val currencyCode: String,

    val email: String,

    @SerializedName("h")
    val hash: String,

    val password: String
) {
    companion object
}
