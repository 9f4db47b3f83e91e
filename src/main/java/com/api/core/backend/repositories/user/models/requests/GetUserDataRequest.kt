package com.api.core.backend.repositories.user.models.requests

import com.google.gson.annotations.SerializedName

/**
 * The API finds the user by userId, else by email.
 */
data class GetUserDataRequest(
    val email: String?,
    @SerializedName("nickname") val name: String?,
    val userId: Long?,
    val country: String?
)
