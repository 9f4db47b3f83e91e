package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Switches of the sign-in screen's form asked for from outside it (a dialog's button). */
class ExternalAuthTransitionUseCase {
    private val requests = MutableSharedFlow<AuthorizationState>(extraBufferCapacity = 1)

    fun transitions(): Flow<AuthorizationState> = requests

    fun transition(state: AuthorizationState) {
        requests.tryEmit(state)
    }
}
