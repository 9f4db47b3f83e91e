package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * A continuation over [delegate] that keeps a reusable [ClaimResult] (or [FlowKt.claimed] while one
 * is in use) for the next suspension to claim (kotlinx.coroutines' DispatchedContinuation).
 */
class ClaimableContinuation<T>(val delegate: Continuation<T>) : Continuation2<T> {
    @Volatile
    @JvmField
    var reusable: Any? = null

    override val context get() = delegate.context

    override fun resumeWith(result: kotlin.Result<T>) = delegate.resumeWith(result)

    companion object {
        val viewModelFactory: AtomicReferenceFieldUpdater<ClaimableContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ClaimableContinuation::class.java, Any::class.java, "reusable")
    }
}
