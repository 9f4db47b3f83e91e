/*
 * Hands out a shared instance, built when InstanceHolder is first accessed.
 */
package unnamed;

public class DefaultMessageHandlerFactory {
    public static final class InstanceHolder {
        public static final DefaultMessageHandlerFactory INSTANCE = new DefaultMessageHandlerFactory();
    }
}
