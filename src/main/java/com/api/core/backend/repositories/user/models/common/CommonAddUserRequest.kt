/*
 * Request model with user id, country, currency and email; isMobile defaults to 1 when the caller
 * omits it.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonAddUserRequest(
        var userId: Long,
        var country: String,
        var currency: String,
        var email: String,
        var isMobile: Int = 1
)
