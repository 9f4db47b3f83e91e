/*
 * Offers one shared instance, created when its nested holder class initialises.
 */
package unnamed;

public class ServerConfigFactory {
    public static final class InstanceHolder {
        public static final ServerConfigFactory INSTANCE = new ServerConfigFactory();
    }
}
