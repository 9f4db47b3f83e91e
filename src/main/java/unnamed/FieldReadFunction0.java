/*
 * Function that returns the holder's value as it is when invoke runs, not when the function is
 * built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FieldReadFunction0 extends LambdaBase implements Function0 {
    public final ValueHolder holder;

    public FieldReadFunction0(ValueHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return holder.value;
    }
}
