/*
 * Function that sends one failure to two handlers in a fixed order and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualFailureCallback extends LambdaBase implements Function1 {
    public final FailureHandler primaryHandler;
    public final FailureHandler onFailureTarget;

    public DualFailureCallback(FailureSink primary, FailureSink secondary) {
        super(1);
        this.primaryHandler = primary;
        this.onFailureTarget = secondary;
    }

    /** A failure cancels both jobs. */
    public DualFailureCallback(kotlinx.coroutines.Job first, kotlinx.coroutines.Job second) {
        // Each handler wraps the failure as the cause of a CancellationException with the message
        // "Failed" before cancelling its job.
        this(e -> first.cancel(kotlinx.coroutines.ExceptionsKt.CancellationException("Failed", e)),
                e -> second.cancel(kotlinx.coroutines.ExceptionsKt.CancellationException("Failed", e)));
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        // A null argument means no failure, so neither handler runs.
        if (e != null) {
            // The primary handler always runs before the second one.
            this.primaryHandler.handle(e);
            this.onFailureTarget.handle(e);
        }
        return Unit.INSTANCE;
    }
}
