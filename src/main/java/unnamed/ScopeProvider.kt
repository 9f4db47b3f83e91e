package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope of work that outlives a screen. */
class ScopeProvider(val scope: CoroutineScope)
