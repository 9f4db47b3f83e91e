package com.api.core.backend.repositories.user.models.common

/**
 * captcha may be null here, while the OAuth login request requires it.
 */
internal data class CommonRegisterOAuthRequest(
    val idToken: String,
    val userId: String,
    val email: String,
    val captcha: String?
)
