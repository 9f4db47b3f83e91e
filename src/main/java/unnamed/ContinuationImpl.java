package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The base of the hand-written continuations: Kotlin's own continuation of a suspend function,
 * which keeps the caller's continuation and its context.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
