package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.yield

/**
 * The platform session token ("ci_session") the websocket signs in with. Built on the preferences,
 * it is stored under [key] and reads as [token] until one is saved; other providers override
 * sessionFlow and saveSession.
 */
abstract class CiSessionProvider(private val preferencesRepository: PreferencesRepository? = null) {
    open val key: PreferenceStore.PreferenceKey<String>? = null
    open val token: String = ""
    open val tokenFlow: ValueFlow<String>? = null
    open val tokenState: ValueState<String>? = null

    // key and token are read per stored snapshot, so a subclass may set them after calling this;
    // a snapshot that comes while the subclass is still being built (its eagerly shared state
    // starts collecting on another thread) waits for its key
    fun createValueFlow(): ValueFlow<String> =
        checkNotNull(preferencesRepository).store.data.map {
            while (key == null) yield()
            it.getPreferences()[checkNotNull(key)] as String? ?: token
        }

    open fun sessionFlow(): Flow<String> = checkNotNull(tokenFlow)

    suspend fun setSession(request: CiSessionRequest) = saveSession { request.session }

    /** Stores the session [value] gives. */
    open suspend fun saveSession(value: suspend () -> String) {
        val key = checkNotNull(key)
        checkNotNull(preferencesRepository).store.safeInsert {
            this[key] = value()
        }
    }
}
