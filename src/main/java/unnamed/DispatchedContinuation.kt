package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * [delegate] as [dispatcher] intercepts it: its resumption runs through the dispatcher where one is
 * needed. It keeps a reusable [ClaimResult] (or [REUSABLE_CLAIMED] while one is in use) for the
 * next suspension to claim (kotlinx.coroutines' DispatchedContinuation).
 */
class DispatchedContinuation<T>(val dispatcher: ContinuationDispatcher, val delegate: Continuation<T>) : Continuation2<T> {
    @Volatile
    @JvmField
    var reusable: Any? = null

    override val context get() = delegate.context

    override fun resumeWith(result: kotlin.Result<T>) {
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { delegate.resumeWith(result) })
        } else {
            delegate.resumeWith(result)
        }
    }

    companion object {
        val reusableContinuationUpdater: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java, "reusable")

        /** The same updater, under the name NumberParser's claim uses. */
        val viewModelFactory get() = reusableContinuationUpdater
    }
}

/** A continuation whose reusable result can be claimed: the dispatched one. */
typealias ClaimableContinuation<T> = DispatchedContinuation<T>
