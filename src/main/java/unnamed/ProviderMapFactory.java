/*
 * Returns the class-keyed map it was constructed with on every get call, the same instance each
 * time; Builder only passes an expected size to its base builder.
 */
package unnamed;

import java.util.Map;

/**
 * A provider of the bindings by class key.
 */
public class ProviderMapFactory<T> implements Provider<Map<Class<?>, T>> {
    private final Map<Class<?>, T> map;

    public ProviderMapFactory(Map<Class<?>, T> map) {
        this.map = map;
    }

    @Override
    public Map<Class<?>, T> get() {
        return map;
    }

    public static final class Builder<T> extends BaseMapFactory.Builder<T> {
        public Builder(int expectedSize) {
            super(expectedSize);
        }
    }
}
