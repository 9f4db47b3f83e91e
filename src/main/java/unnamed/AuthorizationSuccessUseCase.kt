package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Each sign-in that succeeded, and whether the app's API knows its user (NOT_OUR when not). */
class AuthorizationSuccessUseCase {
    enum class LoginResult {
        OUR,
        NOT_OUR,
    }

    private val results = MutableSharedFlow<LoginResult>(extraBufferCapacity = 1)

    fun get(): Flow<LoginResult> = results

    suspend fun emit(result: LoginResult) = results.emit(result)
}
