/*
 * Carries email, nickname and refId; only captcha may be null.
 */
package com.api.core.backend.repositories.user.models.requests

data class RegisterOAuthRequest(
    val email: String,
    val captcha: String?,
    val nickname: String,
    val refId: String
)
