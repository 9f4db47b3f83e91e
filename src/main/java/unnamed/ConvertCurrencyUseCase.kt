package unnamed

/** Converts amounts of the user's currency for analytics; null when no rate is known. */
interface ConvertCurrencyUseCase {
    suspend fun convert(currencyCode: String, amount: Number): Double?

    suspend fun convert(amount: Double?): Double?
}
