/*
 * Intercepts coroutine continuations by wrapping each one in a DispatchedContinuation that refers
 * back to this dispatcher. Subclasses supply dispatchTask, and dispatch forwards to it by default.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
public abstract class ContinuationDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * The polymorphic key lets a context lookup by ContinuationInterceptor find any
     * ContinuationDispatcher subclass, and get and minusKey below honour it.
     */
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationDispatcher>(ContinuationInterceptor, { it as? ContinuationDispatcher })

    public final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Returns false only for the Unconfined instance, so every other dispatcher reports that a
     * dispatch is needed.
     */
    public open fun isDispatchNeeded(key: CoroutineContext): Boolean = this !is Unconfined

    public open fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatchTask(context, block)
    }

    abstract fun dispatchTask(context: CoroutineContext, block: Runnable)

    public override fun toString(): String = "${this::class.java.simpleName}@${DebugStrings.hexAddress(this)}"

    /**
     * Once the claim is released, a CancellableContinuationImpl still held in the slot gets
     * detachChildIfNonResumable, and the safe cast skips any other value.
     */
    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Expects a continuation made by interceptContinuation, because any other type throws
        // ClassCastException here.
        val dispatched = continuation as DispatchedContinuation<*>
        // Wait while the reusable continuation is still claimed
        while (DispatchedContinuation.reusableContinuationUpdater.get(dispatched) === REUSABLE_CLAIMED) {
        }
        (DispatchedContinuation.reusableContinuationUpdater.get(dispatched) as? CancellableContinuationImpl<*>)?.detachChildIfNonResumable()
    }
}
