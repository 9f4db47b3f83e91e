/*
 * Carries the resume state for a suspended call to Actor.processMessage: label marks where to
 * continue, result takes the value passed in on resumption, and the L$ fields hold values between
 * calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = {276, 281, 284}, m = "handleUpdate")
public final class HandleUpdateContinuation extends ContinuationImpl {
    public Actor L$0;
    public Object L$1;
    public Store L$2;
    public int label;
    public Object result;
    public final Actor<Object> scope;

    public HandleUpdateContinuation(Actor<Object> actor, Continuation<? super HandleUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.scope = actor;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resumption while keeping the lower bits of
        // label intact.
        this.label |= Integer.MIN_VALUE;
        // Re-enters processMessage with a null message and this continuation, so it can read label
        // and result.
        return Actor.processMessage(this.scope, null, this);
    }
}
