package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Runs the websocket's background work; lives as long as the app. */
object ConnectionScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)
