package unnamed

import kotlinx.coroutines.CoroutineScope

/** The process-wide scope (`AppScopes.appScope`), for work that outlives any screen. */
object AppCoroutineScope : CoroutineScope by AppScopes.appScope
