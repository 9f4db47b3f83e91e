package unnamed

/**
 * Converts amounts to US dollars by the rates of the app's API (units of each currency per
 * dollar, by lower-case code), fetched once; null while the rates can't be had or lack the code.
 * An amount without a code is in the currency of the user's account in the chosen mode.
 */
class ConvertCurrencyUseCaseImpl(
    private val currencyRatesService: CurrencyRatesService,
    private val bettingConfig: BettingConfig,
) : ConvertCurrencyUseCase {

    @Volatile
    private var rates: Map<String, Double>? = null

    override suspend fun convert(currencyCode: String, amount: Number): Double? {
        val rate = loadRates()?.get(currencyCode.lowercase()) ?: return null
        return amount.toDouble() / rate
    }

    override suspend fun convert(amount: Double?): Double? {
        if (amount == null) return null
        return convert(bettingConfig.getCurrencyCode(false, null), amount)
    }

    private suspend fun loadRates(): Map<String, Double>? =
        rates ?: runCatching { currencyRatesService.getCurrencyRates().result }.getOrNull()?.also { rates = it }
}
