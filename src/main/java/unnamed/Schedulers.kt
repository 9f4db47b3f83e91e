package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The chat's executors: one background thread per name (the stored data's is "disk"), and the main thread. */
class Schedulers {
    private val ioExecutors = HashMap<String, Executor>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun io(name: String): Executor = ioExecutors.getOrPut(name) {
        Executors.newSingleThreadExecutor { runnable -> Thread(runnable, name).apply { isDaemon = true } }
    }

    /** The executor for the chat's stored data. */
    fun diskIO(): Executor = io("disk")

    fun uiExecutor(): Executor = ui()

    fun ui(): Executor = Executor { runnable -> mainHandler.post(runnable) }
}
