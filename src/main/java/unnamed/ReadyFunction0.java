package unnamed;

import kotlin.Unit;

public final class ReadyFunction0 extends LambdaBase implements LRLUW9wy0TAKi4surPQ74 {
    public final LRLUW9wy0TAKi4surPQ74<Unit> action;

    public ReadyFunction0(LRLUW9wy0TAKi4surPQ74<Unit> action) {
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
