package unnamed

import com.api.core.backend.domain.models.responseModels.CurrencyRatesResponse

class CurrencyRatesFetch(
    private val repository: CurrencyRepositoryBase
) {

    /**
     * Errors from the service call reach the caller, since nothing here catches them.
     */
    suspend fun fetch(): List<Rate> {
        val response: CurrencyRatesResponse = repository.service.fetchRates()
        return response.rates()
    }

}
