/*
 * Adapts a Unit-returning action as a zero-argument function: invoke runs the wrapped action once,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction extends LambdaBase implements Function0 {
    public final Function0<Unit> action;

    public InvokeAction(Function0<Unit> act) {
        super(0);
        this.action = act;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
