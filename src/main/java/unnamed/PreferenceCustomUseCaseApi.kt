/*
 * Preference key whose insert runs a value block in the given repository's transaction, keyed by
 * itself.
 */
package unnamed

abstract class PreferenceCustomUseCaseApi<InOutEntity, KeyEntity>(
    val preferencesRepositoryApi: PreferencesRepository
) : PreferenceKey<KeyEntity> {

    suspend fun insert(preferences: PreferencesRepository, block: suspend () -> KeyEntity): PreferenceWriteResult =
        preferences.runInTransaction(this) { block() }

}
