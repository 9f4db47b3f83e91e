/*
 * A request model that carries only the user's numeric userId.
 */
package com.api.core.backend.repositories.user.models.requests

data class AccountActivationRequest(
    val userId: Long
)
