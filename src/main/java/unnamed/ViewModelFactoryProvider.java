/*
 * Zero-argument function returning the fragment's viewModelFactory field, read at each invoke
 * rather than captured, so it sees the current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final RobotCommonFragment outer;

    public ViewModelFactoryProvider(RobotCommonFragment outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        return this.outer.viewModelFactory;
    }
}
