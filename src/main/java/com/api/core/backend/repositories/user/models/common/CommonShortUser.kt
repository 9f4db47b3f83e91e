/*
 * Holds a short user profile; isAuthorized is true unless stated otherwise.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonShortUser(
    var email: String,
    var nickname: String,
    var country: String,
    var activated: Boolean,
    private val isVerified: Boolean,
    val isAuthorized: Boolean = true
) {
    /**
     * Getter-backed alias, so it always reflects the current activated value.
     */
    val isActivated: Boolean get() = activated
}
