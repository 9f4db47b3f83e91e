package unnamed

import kotlinx.coroutines.flow.Flow

/** The unsent robot bet ids as the balance-saving steps read them: the demo ones as a flow, the others by account mode. */
abstract class UnsentBetIdsUseCaseBase : UnsentBetIdsUseCase {
    abstract val idsFlow: Flow<Set<Long>>

    /** The account mode of the real bets. */
    val unsentBetIds: AccountMode = AccountMode.REAL

    abstract suspend fun readIds(accountMode: AccountMode): Set<Long>
}
