package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Suspends until both jobs have completed. */
suspend fun CoroutineScope.awaitBoth(first: Job, second: Job) {
    first.join()
    second.join()
}
