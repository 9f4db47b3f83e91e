/*
 * InstanceHolder.INSTANCE is a shared instance, made when its nested InstanceHolder class first
 * initializes.
 */
package unnamed;

public class RequestQueueFactory {
    public static final class InstanceHolder {
        public static final RequestQueueFactory INSTANCE = new RequestQueueFactory();
    }
}
