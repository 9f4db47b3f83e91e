package unnamed

import android.util.Log
import java.util.concurrent.Executor

/** Runs tasks on [delegate]; a task's exception is reported, then rethrown. */
class ReportingExecutor(private val delegate: Executor) : Executor {
    override fun execute(command: Runnable) {
        delegate.execute(DispatchRunnable(command, ReportingWrapper(this)))
    }

    fun reportError(exception: Exception) {
        Log.e("ReportingExecutor", "Task failed", exception)
    }

    /** What a task runs inside. */
    interface ExceptionWrapper

    class ReportingWrapper(@JvmField val `this$0`: ReportingExecutor) : ExceptionWrapper
}
