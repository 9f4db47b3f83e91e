package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object AppScopes {
    /** Lives as long as the process. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob())
}
