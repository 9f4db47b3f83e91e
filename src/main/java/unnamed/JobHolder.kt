/*
 * Keeps a coroutine Job as a context element behind the Disposable type.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

internal class JobHolder(job: Job) : Disposable {

    val job: CoroutineContext.Element = job
}
