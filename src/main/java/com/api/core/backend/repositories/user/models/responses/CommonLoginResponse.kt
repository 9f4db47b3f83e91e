package com.api.core.backend.repositories.user.models.responses

import com.api.core.backend.repositories.user.models.common.CommonToken

/**
 * What a sign-in answers: the recaller, the second factor asked for (if any) and the session.
 */
data class CommonLoginResponse(
    val recaller: String?,
    val otpType: String?,
    val session: String?
) {
    val accessToken get() = session
    val authType get() = otpType
    val duoLoginId get() = recaller
    val token get() = CommonToken(session ?: "")
}
