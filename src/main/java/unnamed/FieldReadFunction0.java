package unnamed;

public final class FieldReadFunction0 extends LambdaBase implements LRLUW9wy0TAKi4surPQ74 {
    public final ValueHolder holder;

    public FieldReadFunction0(ValueHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Reads holder.value at each call, so later updates are returned.
        return holder.value;
    }
}
