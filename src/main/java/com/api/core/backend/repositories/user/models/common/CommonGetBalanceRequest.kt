/*
 * Request model with one private token, whose default value lets callers construct it without
 * arguments.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonGetBalanceRequest(
        private val token: String = ""
)
