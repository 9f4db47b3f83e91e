package unnamed

import kotlinx.coroutines.flow.Flow

/** The robot bets not yet reported to the app's API. */
interface UnsentBetIdsUseCase {
    /** The real account's unsent ids. */
    val source: Flow<Set<String>>

    suspend fun add(accountMode: AccountMode, betId: Long)

    fun getDemoUnsentBetIds(): Flow<Set<Long>>

    fun getRealUnsentBetIds(): Flow<Set<Long>>

    /** The id given by [betId] was sent: it leaves the demo (or real) list. */
    suspend fun onDemoSuccess(betId: () -> Long)

    suspend fun onRealSuccess(betId: () -> Long)

    /** The id given by [betId] was not sent: it stays for the next try. */
    suspend fun onDemoError(betId: () -> Long) {}

    suspend fun onRealError(betId: () -> Long) {}
}
