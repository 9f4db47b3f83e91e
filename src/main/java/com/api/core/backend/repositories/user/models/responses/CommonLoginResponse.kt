package com.api.core.backend.repositories.user.models.responses

/**
 * What a sign-in answers: the recaller, the second factor asked for (if any) and the session.
 */
data class CommonLoginResponse(
    val recaller: String?,
    val otpType: String?,
    val session: String?
)
