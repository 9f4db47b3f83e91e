package unnamed

import com.api.core.backend.domain.models.responseModels.CurrencyRatesResponse

/** A currency's exchange rate, as the platform's currency rates give it. */
class Rate(val currency: String, val rate: Double)

/** The response's rates, one per currency. */
fun CurrencyRatesResponse.rates(): List<Rate> = result.orEmpty().map { (currency, rate) -> Rate(currency, rate) }
