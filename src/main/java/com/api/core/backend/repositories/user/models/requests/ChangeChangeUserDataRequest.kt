package com.api.core.backend.repositories.user.models.requests

import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

data class ChangeChangeUserDataRequest(
    val userId: Long,
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("nickname") val name: String,
    val email: String
)
