/*
 * Defines a job-linked cancellation exception that compares by message, job and cause and captures
 * no stack trace.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * Cancellation exception that refers to the cancelled [job]; it does not fill in a stack trace.
 **/
internal class KmpJobCancellationException(
    message: String,
    cause: Throwable?,
    @JvmField
    @Transient
    val job: Job
) : CancellationException(message), CauseHolder {
    init {
        // The superclass constructor takes only a message, so a non-null cause is attached here.
        cause?.let { initCause(it) }
    }

    override val cause2: Throwable?
        get() = null

    override fun equals(other: Any?): Boolean =
        other === this ||
            other is KmpJobCancellationException &&
                other.message == message &&
                other.job == job &&
                other.cause == cause

    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + cause.hashCode()

    override fun toString(): String =
        "${super.toString()}; job=$job"

    override fun fillInStackTrace(): Throwable {
        // The Throwable constructor calls this, so an empty trace skips the stack walk.
        stackTrace = arrayOf()
        return this
    }
}
