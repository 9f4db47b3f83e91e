package unnamed

/** When the last session started, in epoch milliseconds, kept in the preferences. */
class LastSessionStartTimeMillisUseCase(preferencesRepository: PreferencesRepository) : UseCase<Long>(preferencesRepository) {
    override val key = PreferencesKeys.longKey(name = "last_session_start_time_millis")

    /** Hands each stored value to [action], null while none is stored; never returns. */
    suspend fun observe(action: suspend (Long?) -> Unit) = getPreferences().collect(action)
}
