/*
 * Its nested InstanceHolder keeps one shared instance, created when first read.
 */
package unnamed;

public class DialogStyleFactory {
    public static final class InstanceHolder {
        public static final DialogStyleFactory INSTANCE = new DialogStyleFactory();
    }
}
