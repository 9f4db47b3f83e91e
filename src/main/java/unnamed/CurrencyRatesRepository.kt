package unnamed

/** The currency rates of the app's API. */
class CurrencyRatesRepository(coreApi: CoreApi) : CurrencyRatesRepositoryBase(coreApi)
