package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A cancellable suspension of [delegate], resumed in [mode] (kotlinx.coroutines'
 * CancellableContinuationImpl): [state] is [ClaimedMarker] while active, [claims] its decision and
 * index word, reset when it is claimed again.
 */
class ClaimResult<T>(val mode: Int, val delegate: Continuation2<T>) : CancellableContinuation {
    @Volatile
    @JvmField
    var claims: Int = 0x1fffffff

    @Volatile
    @JvmField
    var state: Any? = ClaimedMarker

    /**
     * Marks it cancelled; a still active one resumes its delegate with a CancellationException, a
     * completed or already cancelled one resumes nothing.
     */
    override fun cancel() {
        val cancelled = CancellationException("Continuation cancelled")
        if (resultUpdater.getAndSet(this, cancelled) === ClaimedMarker) {
            delegate.resumeWith(kotlin.Result.failure(cancelled))
        }
    }

    /** Nothing to detach: a ClaimResult holds no handle on a parent job. */
    fun detachChildIfNonResumable() {}

    companion object {
        val resultUpdater: AtomicReferenceFieldUpdater<ClaimResult<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ClaimResult::class.java, Any::class.java, "state")
        val claimsUpdater: AtomicIntegerFieldUpdater<ClaimResult<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ClaimResult::class.java, "claims")
    }
}

/** The cancellable continuation under kotlinx's own name. */
typealias CancellableContinuationImpl<T> = ClaimResult<T>
