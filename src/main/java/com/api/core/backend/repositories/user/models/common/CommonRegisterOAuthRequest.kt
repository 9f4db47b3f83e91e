/*
 * Carries OAuth registration data; only the captcha may be null.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonRegisterOAuthRequest(
    val idToken: String,
    val userId: String,
    val nickname: String,
    val captcha: String?
)
