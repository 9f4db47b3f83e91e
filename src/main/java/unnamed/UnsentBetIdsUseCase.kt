package unnamed

/** The robot bets not yet reported to the app's API. */
interface UnsentBetIdsUseCase {
    suspend fun add(accountMode: AccountMode, betId: Long)
}
