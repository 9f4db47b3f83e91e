package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

object SerialTasks {
    /** Runs its tasks one after another on [executor], each once the one before has ended. */
    class Queue(private val executor: Executor) : Executor {
        private val tasks = ArrayDeque<Runnable>()
        private var active: Runnable? = null

        @Synchronized
        override fun execute(command: Runnable) {
            tasks.add(DispatchRunnable(0, this, command))
            if (active == null) scheduleNext()
        }

        @Synchronized
        fun scheduleNext() {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }
}
