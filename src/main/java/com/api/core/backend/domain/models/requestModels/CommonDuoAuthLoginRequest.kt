package com.api.core.backend.domain.models.requestModels

/**
 * The second sign-in step: the [code] the user got by [type], with the sign-in's login and password.
 */
data class CommonDuoAuthLoginRequest(
    val code: String?,
    val login: String?,
    val type: DuoAuthType,
    val password: String,
    val deviceId: String
)
