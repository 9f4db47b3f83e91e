package unnamed

/** The min/max bet and the rates built on them, per account mode (null: the chosen one). */
interface BetLimitSource {
    suspend fun fetchRate(mode: AccountMode?): Double

    suspend fun fetchRateForEvent(mode: AccountMode?): Double

    suspend fun loadConfigRateFor(mode: AccountMode?): Double

    suspend fun fetchMaxBetForMode(mode: AccountMode?): Double

    suspend fun fetchMinBetForMode(mode: AccountMode?): Double
}
