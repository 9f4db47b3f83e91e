/*
 * Carries login credentials; the token is nullable and private to the class.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonLoginRequest(
    var login: String,
    var password: String,
    private var token: String?
)
