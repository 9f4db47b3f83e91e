/*
 * Supplies the currencies offered at registration and tracks which one is selected.
 * getValidCurrencies waits for the first non-null app data, keeps currencies valid for
 * registration, sorts them by orderAtRegistration, and applies CurrencyFilters.CRYPTO unless
 * crypto is enabled. Both the public getters and selectCurrency go through that list, and they
 * share the mutable _selectedCurrency.
 */
package unnamed

import com.api.core.backend.repositories.currency.models.CommonCurrency
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class RegistrationCurrenciesUseCase2(
    private val appDataRepository: AppData,
    private val cryptoEnablementProvider: CryptoEnablementProvider
) : RegistrationCurrenciesUseCase {

    private fun mapCurrency(currency: CommonCurrency, isSelected: Boolean): SelectableItem {
        return SelectableItem(
            name = currency.symbol,
            id = currency.code,
            symbol = if (currency.code == "USDT") "USDT" else currency.symbol,
            isSelected = isSelected
        )
    }

    private var _selectedCurrency: SelectableItem? = null

    override val selectedCurrency: SelectableItem
        get() {
            val currencyItem = _selectedCurrency
            if (currencyItem != null) return currencyItem

            // Blocks the caller until the first valid currency has been loaded
            runBlocking {
                val validCurrencies = getValidCurrencies()
                // If no currency passes the filters, first() throws NoSuchElementException.
                val firstCurrency = validCurrencies.first()

                _selectedCurrency = mapCurrency(firstCurrency, isSelected = true)
            }

            return _selectedCurrency!!
        }

    override suspend fun selectCurrency(currency: SelectableItem) {
        val validCurrencies = getValidCurrencies()
        val availableCurrencies = validCurrencies.map { mapCurrency(it, isSelected = false).symbol }

        // Membership is checked by symbol only, and an unknown symbol leaves the previous
        // selection in place.
        if (availableCurrencies.contains(currency.symbol).not()) return

        _selectedCurrency = currency
    }

    override suspend fun getCurrencies(): List<SelectableItem> {
        val validCurrencies = getValidCurrencies()

        return validCurrencies
            .map { currency ->
                mapCurrency(currency, isSelected = false).let { it.copy(isSelected = it.symbol == selectedCurrency.symbol) }
            }
    }

    private suspend fun getValidCurrencies(): List<CommonCurrency> {
        val currencies = appDataRepository.onInit.filterNotNull().first()

        val currencyComparator = Comparator<CommonCurrency> { currency, nextCurrency ->
            compareValues(currency.orderAtRegistration, nextCurrency.orderAtRegistration)
        }

        // sortedWith is stable, so currencies with equal orderAtRegistration keep their source
        // order.
        val validCurrencies = currencies.currency
            .filter { currency -> currency.validForRegistration }
            .sortedWith(currencyComparator)
            .toMutableList()

        val config = appDataRepository.commonConfig.first()
        // Comparing with true treats a null result the same as false.
        if (cryptoEnablementProvider.isCryptoEnabled(config) != true) {
            validCurrencies.filterInPlace(CurrencyFilters.CRYPTO)
        }

        return validCurrencies
    }
}
