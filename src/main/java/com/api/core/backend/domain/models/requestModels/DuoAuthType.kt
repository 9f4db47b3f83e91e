package com.api.core.backend.domain.models.requestModels

/**
 * How the second sign-in factor reaches the user; NONE when no code is asked for.
 */
enum class DuoAuthType {
    NONE,
    SMS,
    EMAIL,
    PUSH,
    GOOGLE_AUTH,
    FB_MESSENGER
}
