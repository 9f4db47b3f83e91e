/*
 * Wraps a list of strings held as the result value.
 */
package com.api.core.backend.repositories.app_data.models

data class CommonVPN (
    val result:List<String>
)
