package unnamed

import java.util.concurrent.Executor

/** Gives the executor work is handed to. */
fun interface ExecutorProvider {
    fun executor(): Executor
}
