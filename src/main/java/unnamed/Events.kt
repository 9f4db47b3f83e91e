package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The session of the app's own events: [start] sends the session start to the events API of
 * [owner]; [isStarted] holds whether the main screen is started (between its onStart and onStop).
 */
class Events(
    private val owner: ExpEventsImpl,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    /** A language chosen on the language screen. */
    val languageChanges: Flow<Unit> = emptyFlow(),
) {
    val isStarted = MutableStateFlow(false)

    fun start() {
        scope.launch { EventsInitCoroutine(owner).proceed() }
    }
}
