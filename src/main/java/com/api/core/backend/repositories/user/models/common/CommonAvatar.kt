/*
 * Model wrapping one private url string; data class equality compares only that url.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonAvatar(
        private var url: String
)
