/*
 * Holds one flag that says whether an account is available.
 */
package com.api.core.backend.repositories.app_data.models

data class CommonAvailableAccountEvent(
    val isAvailable: Boolean
)
