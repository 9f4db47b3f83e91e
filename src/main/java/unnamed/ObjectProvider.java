package unnamed;

/**
 * Gives an object on each call.
 */
public interface ObjectProvider extends ComponentProvider<Object> {
    Object get();
}
