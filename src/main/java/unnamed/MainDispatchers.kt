package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Runs the robot's countdowns. */
object MainDispatchers {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Runs work on the main thread. */
    val main = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
