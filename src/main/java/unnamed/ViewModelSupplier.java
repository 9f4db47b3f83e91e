package unnamed;

/**
 * Casting fails with ClassCastException unless the provider returns an AoRmsJg6vxaG5Ub or null.
 */
public final class ViewModelSupplier extends LambdaBase implements LRLUW9wy0TAKi4surPQ74 {
    public final LRLUW9wy0TAKi4surPQ74 provider;

    public ViewModelSupplier(ViewModelFunction zpa) {
        super(0);
        this.provider = zpa;
    }

    @Override
    public final Object invoke() {
        return (AoRmsJg6vxaG5Ub) this.provider.invoke();
    }
}
