package unnamed

import kotlinx.coroutines.flow.first

/** The unsent robot bet ids of each account mode, kept in the preferences as a comma-separated list. */
class UnsentBetIdsPreference(private val preferencesRepository: PreferencesRepository) : UnsentBetIdsUseCase {

    override suspend fun add(accountMode: AccountMode, betId: Long) {
        val key = PreferencesKeys.stringKey(accountMode.name.lowercase() + "_unsent_bet_ids")
        val ids = preferencesRepository.preferenceFlow(key, "").first()
        preferencesRepository.write(key, if (ids.isEmpty()) "$betId" else "$ids,$betId")
    }
}
