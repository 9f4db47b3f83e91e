package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.resultModels.HttpResponse
import com.api.core.backend.repositories.app_data.models.CommonCountry

/**
 * Countries with their names in the requested locale.
 */
class CountriesLocalizedResponse : HttpResponse<List<CommonCountry>>() {
    val result: List<CommonCountry>? = null
}
