package com.api.core.backend.repositories.user.models.requests

/**
 * isMobile is 1 for a user added from the app.
 */
data class AddUserRequest(
    val userId: Long,
    val currency: String,
    val email: String,
    val country: String,
    val isMobile: Int
)
