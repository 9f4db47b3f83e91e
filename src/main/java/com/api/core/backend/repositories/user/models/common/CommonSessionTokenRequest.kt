/*
 * Pairs email and password, both private, for an internal session token request.
 */
package com.api.core.backend.repositories.user.models.common

internal data class CommonSessionTokenRequest(
    private var email: String,
    private var password: String
)
