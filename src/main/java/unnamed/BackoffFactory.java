/*
 * Gives one shared factory, built only when its nested holder first loads.
 */
package unnamed;

public class BackoffFactory {
    public static final class InstanceHolder {
        public static final BackoffFactory INSTANCE = new BackoffFactory();
    }
}
