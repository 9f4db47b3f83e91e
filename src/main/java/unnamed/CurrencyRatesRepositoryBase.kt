/*
 * Satisfies CurrencyRatesService by passing getCurrencyRates straight to the injected CoreApi;
 * final keeps subclasses from overriding it.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CurrencyRatesResponse

abstract class CurrencyRatesRepositoryBase(
    val ourSideHttpService: CoreApi
) : CurrencyRatesService {

    final override suspend fun getCurrencyRates(): CurrencyRatesResponse {
        return ourSideHttpService.getCurrencyRates()
    }
}
