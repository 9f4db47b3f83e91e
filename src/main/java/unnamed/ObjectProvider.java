package unnamed;

/**
 * Gives an object on each call.
 */
public interface ObjectProvider {
    Object get();
}
