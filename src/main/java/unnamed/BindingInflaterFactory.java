/*
 * Holds one shared factory, created when InstanceHolder is first loaded by the JVM.
 */
package unnamed;

public class BindingInflaterFactory {
    public static final class InstanceHolder {
        public static final BindingInflaterFactory INSTANCE = new BindingInflaterFactory();
    }
}
