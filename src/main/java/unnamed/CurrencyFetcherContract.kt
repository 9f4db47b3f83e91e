package unnamed

/** Loads the platform's currencies into AppData; true when they came. */
interface CurrencyFetcherContract {
    suspend fun fetchCurrencies(): Boolean

    /** The outcome of the first fetch, waiting for it. */
    suspend fun awaitFirstResult(): Boolean
}
