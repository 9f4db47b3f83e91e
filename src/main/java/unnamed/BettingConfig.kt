package unnamed

/** The currency of the user's accounts. */
interface BettingConfig {
    suspend fun getCurrencyCode(isReal: Boolean, currentMode: AccountMode?): String

    suspend fun getCurrencySign(): String
}
