package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A scope that tasks are launched in.
 */
interface TaskScope : CoroutineScope
