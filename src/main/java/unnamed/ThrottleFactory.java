/*
 * Holds one shared instance, created when the Holder class is first used.
 */
package unnamed;

public class ThrottleFactory {
    public static final class Holder {
        public static final ThrottleFactory INSTANCE = new ThrottleFactory();
    }
}
