package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function that calls its provider each time and casts the result to AoRmsJg6vxaG5Ub.
 */
public final class ViewModelSupplier extends LambdaBase implements Function0 {
    public final Function0 provider;

    public ViewModelSupplier(ViewModelFunction zpa) {
        super(0);
        this.provider = zpa;
    }

    @Override
    public final Object invoke() {
        // If the provider returns another type, the cast throws a ClassCastException.
        return (AoRmsJg6vxaG5Ub) this.provider.invoke();
    }
}
