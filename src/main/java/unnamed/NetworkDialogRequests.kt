package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The launch's dialog requests; the latest is replayed to a collector that starts later. */
class NetworkDialogRequests {
    val logoutManager = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1)
}
