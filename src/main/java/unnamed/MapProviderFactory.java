/*
 * Returns the very map passed to its constructor on every get, with no copy made; its Builder only
 * hands the expected size to the shared base builder.
 */
package unnamed;

import java.util.Map;

/**
 * A provider of the bindings by class key.
 */
public class MapProviderFactory<T> implements Provider<Map<Class<?>, T>> {
    private final Map<Class<?>, T> entries;

    public MapProviderFactory(Map<Class<?>, T> entries) {
        this.entries = entries;
    }

    @Override
    public Map<Class<?>, T> get() {
        return entries;
    }

    public static final class Builder<T> extends AbstractMapProviderFactory.Builder<T> {
        public Builder(int expectedSize) {
            super(expectedSize);
        }
    }
}
