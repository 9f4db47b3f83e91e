/*
 * Adapts kotlinx's launch into a static form that Java can call. A null context falls back to
 * EmptyCoroutineContext and a null start falls back to CoroutineStart.DEFAULT. The block is cast
 * to a suspending receiver lambda and launched in the given scope, and the job is returned wrapped
 * as a JobReference.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineBuilders {
    /** kotlinx's `launch` as compiled Java calls it (null context/start take the defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int
    ): JobReference = LaunchedJob(
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    )

    /**
     * Delegates every Job member to the launched job, so cancelling or joining the reference acts
     * directly on that coroutine.
     */
    @OptIn(InternalCoroutinesApi::class)
    private class LaunchedJob(job: Job) : JobReference, Job by job
}
