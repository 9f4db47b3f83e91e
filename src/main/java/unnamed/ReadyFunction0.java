package unnamed;

public final class ReadyFunction0 extends LambdaBase implements LRLUW9wy0TAKi4surPQ74 {
    public final LRLUW9wy0TAKi4surPQ74<ILZw1oYqy5pSXy> action;

    public ReadyFunction0(LRLUW9wy0TAKi4surPQ74<ILZw1oYqy5pSXy> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Discards the action's result and always returns the ILZw1oYqy5pSXy constant.
        this.action.invoke();
        return ILZw1oYqy5pSXy.gjghIiNxpycqkM6zBLmw8F7DTrzdB;
    }
}
