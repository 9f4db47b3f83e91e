package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope for work that outlives a screen (a failure in one job leaves the others). */
object AppScope : Scope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
