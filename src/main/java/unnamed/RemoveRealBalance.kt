/*
 * Sends the first emitted unsent bet ids, normalised through Long and deduplicated, with the
 * account id to BalanceRemover.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun UnsentBetIdsUseCase.removeRealBalance(getUserAccountId: suspend () -> Long): String {
    val ids = source.first().map { it.toLong().toString() }.toSet()
    return BalanceRemover.remove(ids, getUserAccountId().toString())
}
