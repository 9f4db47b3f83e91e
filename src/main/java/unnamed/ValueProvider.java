package unnamed;

/**
 * Gives a value on each call.
 */
public interface ValueProvider extends ComponentProvider<Object> {
}
