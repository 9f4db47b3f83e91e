/*
 * Pairs a country code string with its display name.
 */
package com.api.core.backend.repositories.app_data.models

data class CommonCountry(
    val code: String,
    val name: String
)
