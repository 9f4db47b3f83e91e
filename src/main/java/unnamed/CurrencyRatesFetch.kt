/*
 * Loads currency rates through the repository and returns the list of rates taken from its
 * response.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CurrencyRatesResponse

class CurrencyRatesFetch(
    private val repository: CurrencyRatesRepositoryBase
) {

    suspend fun fetch(): List<Rate> {
        val response: CurrencyRatesResponse = repository.getCurrencyRates()
        return response.rates()
    }

}
