package com.api.core.backend.repositories.user.models.requests

import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

/**
 * The API finds the user by userId, else by email.
 */
data class GetUserDataRequest(
    val email: String?,
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("nickname") val name: String?,
    val userId: Long?,
    val country: String?
)
