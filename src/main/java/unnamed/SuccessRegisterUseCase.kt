package unnamed

import com.api.core.backend.repositories.user.models.common.CommonToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Each registration that succeeded, with the session it gave. */
class SuccessRegisterUseCase {
    private val registered = MutableSharedFlow<CommonToken>(extraBufferCapacity = 1)

    fun get(): Flow<CommonToken> = registered

    suspend fun emit(token: CommonToken) = registered.emit(token)
}
