/*
 * Gives subclasses a Handler on the main looper, the IO executor that schedulers returns for name,
 * and its UI executor, all fixed at construction.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

abstract class HandlerSchedulerBase(schedulers: Schedulers, name: String) {
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val executor: Executor = schedulers.io(name)
    val uiExecutor: Executor = schedulers.ui()
}
