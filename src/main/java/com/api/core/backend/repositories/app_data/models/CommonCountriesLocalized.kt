/*
 * Wraps a list of code-and-name country pairs as one value.
 */
package com.api.core.backend.repositories.app_data.models

data class CommonCountriesLocalized(
    val countryList: List<CommonCountry>
)
