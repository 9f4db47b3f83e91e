package unnamed

import kotlinx.coroutines.CoroutineScope

/** Holds the scope the deposit page's work runs in. */
class CoroutineScopeProvider(val scope: CoroutineScope)
