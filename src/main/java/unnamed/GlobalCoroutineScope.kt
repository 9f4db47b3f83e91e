package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The process-wide scope of work that outlives the component starting it (the push token's upload). */
object GlobalCoroutineScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
