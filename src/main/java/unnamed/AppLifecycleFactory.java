/*
 * Keeps one shared factory, built when InstanceHolder is first initialised.
 */
package unnamed;

public class AppLifecycleFactory {
    public static final class InstanceHolder {
        public static final AppLifecycleFactory INSTANCE = new AppLifecycleFactory();
    }
}
