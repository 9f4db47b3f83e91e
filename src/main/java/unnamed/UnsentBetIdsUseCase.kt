package unnamed

import kotlinx.coroutines.flow.Flow

/** The robot bets not yet reported to the app's API. */
interface UnsentBetIdsUseCase {
    /** The real account's unsent ids. */
    val source: Flow<Set<String>>

    suspend fun add(accountMode: AccountMode, betId: Long)
}
