/*
 * Adapts a Cancellable to a one-argument function that cancels it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnFailure extends LambdaBase implements Function1 {
    public final Cancellable cancellable;

    public CancelOnFailure(Cancellable cancellable) {
        super(1);
        this.cancellable = cancellable;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored, so any call cancels, even with a null argument.
        this.cancellable.cancel();
        return Unit.INSTANCE;
    }
}
