package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Runs the robot's duration timer. */
object TimerScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
