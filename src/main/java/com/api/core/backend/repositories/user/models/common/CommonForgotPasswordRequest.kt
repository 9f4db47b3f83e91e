/*
 * Request model with a public email and a private captcha token, both read-only.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonForgotPasswordRequest(
        val email: String,
        private val captchaToken: String
)
