/*
 * Response model holding a private string result; the empty companion lets extension functions be
 * declared on it.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonForgotPasswordResponse(
        private var result: String
) {
    companion object
}
