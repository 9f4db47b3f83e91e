package unnamed;

/**
 * A function of no arguments that gives a view model.
 */
public interface ViewModelFunction<R> extends LRLUW9wy0TAKi4surPQ74<R> {
}
