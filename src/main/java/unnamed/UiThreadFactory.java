/*
 * One shared instance is created when InstanceHolder is first loaded.
 */
package unnamed;

public class UiThreadFactory {
    public static final class InstanceHolder {
        public static final UiThreadFactory INSTANCE = new UiThreadFactory();
    }
}
