package unnamed

import java.io.IOException
import java.io.InterruptedIOException

/**
 * A timeout for operations run between [enter] and [exit]: [exit] tells whether the operation
 * took longer than the timeout.
 */
open class AsyncTimeout : Timeout() {
    private var enteredAt = 0L

    fun enter() {
        enteredAt = System.nanoTime()
    }

    /**
     * True when a timeout is set and more than it has passed since [enter].
     */
    fun exit(): Boolean = timeoutNanos != 0L && System.nanoTime() - enteredAt > timeoutNanos

    /**
     * The exception a timed out operation throws, with [cause] when an I/O failure came with it.
     */
    fun newTimeoutException(cause: IOException?): IOException {
        val e = InterruptedIOException("timeout")
        if (cause != null) e.initCause(cause)
        return e
    }
}
