package unnamed

import com.api.core.backend.repositories.user.models.common.CommonToken
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sign-in state of a websocket executor in [appData]: [analytics] tells whether the socket's
 * authorization succeeded, [lazyExecutor] holds the session it signs in with (dropped when refused).
 */
class ExecutorDataSource(appData: AppData) {
    val analytics: MutableSharedFlow<Boolean> = appData.isAuthorized

    val lazyExecutor: MutableStateFlow<CommonToken?> = appData.commonToken
}
