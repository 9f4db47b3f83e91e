@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.work.CoroutineWorker

/** Runs the worker's [CoroutineWorker.doWork] and completes its future with the result or the failure. */
class StartWorkContinuation(val worker: CoroutineWorker) {
    suspend fun start() {
        val completer = worker.future

        // Any Throwable, including cancellation, fails the future instead of escaping start.
        try {
            val result = worker.doWork()
            completer.set(result)
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }

}
