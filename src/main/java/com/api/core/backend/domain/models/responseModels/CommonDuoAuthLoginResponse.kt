package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.requestModels.DuoAuthType

/**
 * A sign-in that waits for its second factor: the login it belongs to and how the code comes.
 */
data class CommonDuoAuthLoginResponse(
    val loginId: String,
    val authType: DuoAuthType
)
