/*
 * Carries email and captcha, with userId as a String rather than a Long.
 */
package com.api.core.backend.repositories.user.models.requests

data class LoginOAuthRequest(
    val email: String,
    val userId: String,
    val captcha: String
)
