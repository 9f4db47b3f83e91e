package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.resultModels.HttpResponse

/**
 * Rates against the US dollar, keyed by currency code.
 */
class CurrencyRatesResponse : HttpResponse<Map<String, Double>>() {
    val result: Map<String, Double>? = null
}
