/*
 * Adapts a Function0<Unit> to a raw zero-argument Function0 that runs the action and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper extends ArityLambda implements Function0 {

    public final Function0<Unit> action;

    public UnitActionWrapper(Function0<Unit> function0) {
        super(0);
        action = function0;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        // Returns Unit.INSTANCE whatever the wrapped action itself returned.
        return Unit.INSTANCE;
    }
}
