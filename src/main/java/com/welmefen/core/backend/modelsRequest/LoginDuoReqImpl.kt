/*
 * Login request body that adds session, code and keepCode to the email, hash and password. Gson
 * writes hash as "h" and keepCode as "keep_code".
 */
package com.welmefen.core.backend.modelsRequest

import com.google.gson.annotations.SerializedName

internal class LoginDuoReqImpl(
    private val email: String,
    @SerializedName("h")
    private val hash: String,
    private val password: String,
    private val session: String,
    private val code: String,
    @SerializedName("keep_code")
    private val keepCode: Int
) {

    companion object
}
