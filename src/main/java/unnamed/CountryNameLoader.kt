package unnamed

import com.api.core.backend.repositories.app_data.models.CommonCountriesLocalized

class CountryNameLoader(private val localizedCountries: CommonCountriesLocalized?, private val countryCode: String?) {
    // Localized name of the country with the given code, else the code itself
    suspend fun load(): String {
        // Falls back to the code when no entry matches, and to an empty string when the code is
        // also null.
        return localizedCountries?.countryList
            ?.find { it.code == countryCode }
            ?.name ?: countryCode ?: ""
    }
}
