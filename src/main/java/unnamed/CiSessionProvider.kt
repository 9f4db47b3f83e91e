package unnamed

import kotlinx.coroutines.flow.Flow

/** The platform session token ("ci_session") the websocket signs in with. */
abstract class CiSessionProvider {
    abstract fun sessionFlow(): Flow<String>

    abstract suspend fun saveSession(update: (String) -> String)
}
