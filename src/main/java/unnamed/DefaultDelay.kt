/*
 * Turns a coroutine delay into a task on a scheduled executor, and drops that task if the waiting
 * coroutine is cancelled first.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

/** The delay used when the context's interceptor has none: resumes from one daemon timer thread. */
internal object DefaultDelay : Delay {
    /**
     * Being a daemon, the thread does not keep the JVM alive for pending delays.
     */
    private val timer = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "DefaultDelay").apply { isDaemon = true }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = timer.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
        // cancel(false) removes a wakeup still pending without interrupting one already running.
        continuation.invokeOnCancellation { resume.cancel(false) }
    }
}
