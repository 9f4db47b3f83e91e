package unnamed

import java.util.concurrent.Executor

/** Where the upload repository's work runs. */
interface SchedulersProvider {
    fun ioExecutor(): Executor

    fun mainExecutor(): Executor
}
