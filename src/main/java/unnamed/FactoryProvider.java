/*
 * Singleton-held provider whose get builds a fresh DefaultInstance on every call and never reuses
 * one.
 */
package unnamed;

public final class FactoryProvider implements Provider2 {

    public static final class InstanceHolder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
