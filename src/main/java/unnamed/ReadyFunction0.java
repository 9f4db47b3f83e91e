/*
 * Wraps a Unit-returning action as a plain function that runs the action each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadyFunction0 extends LambdaBase implements Function0 {
    public final Function0<Unit> action;

    public ReadyFunction0(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Discards the action's result and always returns Unit.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
