package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** A coroutine dispatcher that runs its blocks as tasks of its own scheduler. */
abstract class TaskDispatcher : CoroutineDispatcher()
