package unnamed

import com.api.core.backend.repositories.currency.models.CommonCurrency

/** The currency of the user's accounts. */
interface BettingConfig {
    /** The user's currency code (lower case) as the strategies' prices last used it. */
    var currency: String

    fun getCurrency(code: String): CommonCurrency

    suspend fun getCurrencyCode(isReal: Boolean, currentMode: AccountMode?): String

    suspend fun getCurrencySign(): String
}
