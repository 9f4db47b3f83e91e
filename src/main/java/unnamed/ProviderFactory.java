/*
 * Returns a new ProvidedInstance on each get call, while the factory itself is shared through the
 * nested holder's static instance.
 */
package unnamed;

public final class ProviderFactory implements InstanceProvider {
    public static final class SingletonHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
