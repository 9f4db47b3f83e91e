/*
 * InstanceHolder's static INSTANCE is the single shared object, made on first access.
 */
package unnamed;

public class SharedProvider {
    public static final class InstanceHolder {
        public static final SharedProvider INSTANCE = new SharedProvider();
    }
}
