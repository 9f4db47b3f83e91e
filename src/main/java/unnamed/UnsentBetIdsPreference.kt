/*
 * Keeps the unsent robot bet ids of each account mode as one comma-joined string preference. add
 * reads that string and appends an id, and the success callbacks rewrite it without the id. The
 * flows split it back into ids: demo ids come out as longs, while source gives the real ids as
 * strings.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The unsent robot bet ids of each account mode, kept in the preferences as a comma-separated list. */
class UnsentBetIdsPreference(private val preferencesRepository: PreferencesRepository) : UnsentBetIdsUseCaseBase() {

    /**
     * The key is the lowercased mode name plus a suffix, so DEMO uses demo_unsent_bet_ids.
     */
    private fun key(accountMode: AccountMode) = PreferencesKeys.stringKey(accountMode.name.lowercase() + "_unsent_bet_ids")

    /**
     * An empty stored string splits into one empty entry, which the filter drops, so nothing
     * stored gives an empty list.
     */
    private fun ids(accountMode: AccountMode): Flow<List<String>> =
        preferencesRepository.preferenceFlow(key(accountMode), "").map { ids -> ids.split(',').filter { it.isNotEmpty() } }

    override val idsFlow: Flow<Set<Long>> = ids(AccountMode.DEMO).map { ids -> ids.map { it.toLong() }.toSet() }

    override val source: Flow<Set<String>> = ids(AccountMode.REAL).map { it.toSet() }

    /**
     * Parsing throws NumberFormatException if a stored entry is not a valid long.
     */
    override suspend fun readIds(accountMode: AccountMode): Set<Long> = ids(accountMode).first().map { it.toLong() }.toSet()

    override suspend fun add(accountMode: AccountMode, betId: Long) {
        val key = key(accountMode)
        val ids = preferencesRepository.preferenceFlow(key, "").first()
        // From empty, adding 5 and then 7 stores "5,7". An id already present is appended again,
        // though the set views show it once.
        preferencesRepository.write(key, if (ids.isEmpty()) "$betId" else "$ids,$betId")
    }

    override fun getDemoUnsentBetIds(): Flow<Set<Long>> = idsFlow

    override fun getRealUnsentBetIds(): Flow<Set<Long>> = ids(AccountMode.REAL).map { ids -> ids.map { it.toLong() }.toSet() }

    override suspend fun onDemoSuccess(betId: () -> Long) = remove(AccountMode.DEMO, betId())

    override suspend fun onRealSuccess(betId: () -> Long) = remove(AccountMode.REAL, betId())

    private suspend fun remove(accountMode: AccountMode, betId: Long) {
        // Drops every entry equal to the id: removing 5 from "5,7,5" stores "7", and removing the
        // last id stores an empty string.
        preferencesRepository.write(key(accountMode), ids(accountMode).first().filter { it != betId.toString() }.joinToString(","))
    }
}
