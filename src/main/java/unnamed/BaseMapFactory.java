/*
 * Builds a map keyed by class that keeps insertion order; put returns the builder so calls chain,
 * and a repeated key replaces its value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bindings by class key.
 */
public class BaseMapFactory {
    public static class Builder<T> {
        public final Map map;

        public Builder(int expectedSize) {
            map = new LinkedHashMap<>(expectedSize);
        }

        @SuppressWarnings("unchecked")
        public Builder<T> put(Class<?> key, Object value) {
            map.put(key, value);
            return this;
        }
    }
}
