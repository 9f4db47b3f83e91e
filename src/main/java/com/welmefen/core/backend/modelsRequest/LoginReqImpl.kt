/*
 * Login request body with email, hash (written as "h") and password. Its campaign_id is always the
 * four-character string "null", not a JSON null.
 */
package com.welmefen.core.backend.modelsRequest

import com.google.gson.annotations.SerializedName

internal class LoginReqImpl(
    private val email: String,
    @SerializedName("h")
    private val hash: String,
    private val password: String
) {

    companion object {

        private val DEFAULT_AFFILIATE_ID = "null"
    }

    @SerializedName("campaign_id")
    private val affId: String = DEFAULT_AFFILIATE_ID
}
