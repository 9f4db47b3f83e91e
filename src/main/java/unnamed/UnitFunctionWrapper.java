/*
 * Adapts a Unit-returning block to a raw Function0: each invoke runs the block once, then returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionWrapper extends LambdaBase implements Function0 {
    public final Function0<Unit> block;

    public UnitFunctionWrapper(Function0<Unit> block) {
        super(0);
        this.block = block;
    }

    @Override
    public final Object invoke() {
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
