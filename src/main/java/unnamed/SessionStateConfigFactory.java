/*
 * Offers one shared instance, created when its nested holder class initialises.
 */
package unnamed;

public class SessionStateConfigFactory {
    public static final class InstanceHolder {
        public static final SessionStateConfigFactory INSTANCE = new SessionStateConfigFactory();
    }
}
