/*
 * Request model holding only a user id, as a mutable property.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonAccountActivationRequest(
        var userId: Long,
)
