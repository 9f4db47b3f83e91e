/*
 * Offers one shared instance, built when the nested holder class initialises.
 */
package unnamed;

public class SessionHolderFactory {
    public static final class InstanceHolder {
        public static final SessionHolderFactory INSTANCE = new SessionHolderFactory();
    }
}
