/*
 * Runs coroutine blocks on a given Executor. Closing shuts down an ExecutorService, closes a
 * Closeable, and otherwise does nothing.
 */
package unnamed

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import java.io.Closeable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext

/** Dispatches to [executor] (kotlinx.coroutines' Executor.asCoroutineDispatcher()). */
class ExecutorDispatcher(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)

    /**
     * When the executor is an ExecutorService, shutdown returns Unit, which is not null, so the
     * Closeable branch is skipped.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown() ?: (executor as? Closeable)?.close()
    }

    override fun toString() = executor.toString()
}
