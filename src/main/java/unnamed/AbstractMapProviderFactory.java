/*
 * Builder gathers class-keyed values in a LinkedHashMap, keeping the order of insertion.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bindings by class key.
 */
public class AbstractMapProviderFactory {
    public static class Builder<T> {
        public final Map entries;

        public Builder(int expectedSize) {
            entries = new LinkedHashMap<>(expectedSize);
        }

        /**
         * A repeated key replaces the earlier value but keeps its first position; returning this
         * lets puts chain.
         */
        @SuppressWarnings("unchecked")
        public Builder<T> put(Class<?> key, Object value) {
            entries.put(key, value);
            return this;
        }
    }
}
