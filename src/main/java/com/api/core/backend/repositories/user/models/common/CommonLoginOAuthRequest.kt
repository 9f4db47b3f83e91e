/*
 * Holds the email, user id and captcha sent for an OAuth login.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonLoginOAuthRequest(
    val email: String,
    val userId: String,
    val captcha: String
)
