package unnamed

/** The currency of the user's accounts. */
interface BettingConfig {
    /** The user's currency code (lower case) as the strategies' prices last used it. */
    var currency: String

    suspend fun getCurrencyCode(isReal: Boolean, currentMode: AccountMode?): String

    suspend fun getCurrencySign(): String
}
