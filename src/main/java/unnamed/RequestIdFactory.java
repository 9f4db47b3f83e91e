/*
 * InstanceHolder.INSTANCE is a shared instance, created when the JVM first initializes
 * InstanceHolder.
 */
package unnamed;

public class RequestIdFactory {
    public static final class InstanceHolder {
        public static final RequestIdFactory INSTANCE = new RequestIdFactory();
    }
}
