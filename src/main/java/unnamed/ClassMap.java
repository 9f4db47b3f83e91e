/*
 * Builder fills a MapViewModel with one function per class, put calls chain, and build returns
 * that same map.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A map from view-model class to what makes it.
 */
public final class ClassMap {
    private ClassMap() {
    }

    public static final class Builder<T> {
        private final MapViewModel map;

        public Builder(int expectedSize) {
            map = new MapViewModel(expectedSize);
        }

        @SuppressWarnings("unchecked")
        public Builder<T> put(Class<?> key, Object value) {
            // An InstanceProvider's get runs at every call of the function, not at put time, and
            // other values come back unchanged.
            map.put(key, (Function0<Object>) () -> value instanceof InstanceProvider ? ((InstanceProvider<?>) value).get() : value);
            return this;
        }

        public MapViewModel build() {
            return map;
        }
    }
}
