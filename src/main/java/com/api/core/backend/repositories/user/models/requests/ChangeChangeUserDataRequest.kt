/*
 * Carries userId, email and name; Gson writes name under the key "nickname".
 */
package com.api.core.backend.repositories.user.models.requests

import com.google.gson.annotations.SerializedName

data class ChangeChangeUserDataRequest(
    val userId: Long,
    @SerializedName("nickname") val name: String,
    val email: String
)
