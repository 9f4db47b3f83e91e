package unnamed

import com.api.core.backend.repositories.currency.models.CommonCurrency
import java.util.Currency

/** Kinds of currencies a list can be rid of. */
enum class CurrencyFilters(val matches: (CommonCurrency) -> Boolean) {
    /** Crypto currencies: the codes that are not ISO 4217 currencies. */
    CRYPTO({ currency -> Currency.getAvailableCurrencies().none { it.currencyCode == currency.code } }),
}

/** Takes the currencies [filter] matches out of the list. */
fun MutableList<CommonCurrency>.filterInPlace(filter: CurrencyFilters) {
    removeAll { filter.matches(it) }
}
