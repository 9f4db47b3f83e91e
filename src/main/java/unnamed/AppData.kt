package unnamed

import com.api.core.backend.repositories.user.models.common.CommonToken
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's shared state. */
class AppData {
    val connectionState = MutableStateFlow(ConnectionState.CLOSE)

    /** The platform session the websocket signs in with. */
    val commonToken = MutableStateFlow<CommonToken?>(null)

    val readyFlag = MutableSharedFlow<Boolean>(replay = 1)

    val connectionEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    val isAuthorized = MutableSharedFlow<Boolean>(replay = 1)
}
