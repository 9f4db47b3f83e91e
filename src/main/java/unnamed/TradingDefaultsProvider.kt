package unnamed

/** The default and the minimum bet of an account mode. */
interface TradingDefaultsProvider {
    suspend fun defaultAmount(accountMode: AccountMode): Int

    suspend fun minimumAmount(accountMode: AccountMode): Int
}
