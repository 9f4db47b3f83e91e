package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A view model's coroutine scope over the given context.
 */
class ViewModelCoroutineScope(override val coroutineContext: CoroutineContext) : TaskScope
