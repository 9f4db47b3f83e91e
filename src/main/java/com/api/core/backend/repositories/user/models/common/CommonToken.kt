package com.api.core.backend.repositories.user.models.common

/**
 * The platform's session token.
 */
data class CommonToken(val token: String)
