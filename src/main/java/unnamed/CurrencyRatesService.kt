/*
 * Declares one suspending call that returns a CurrencyRatesResponse of currency rates.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CurrencyRatesResponse

interface CurrencyRatesService {
    suspend fun getCurrencyRates(): CurrencyRatesResponse
}
