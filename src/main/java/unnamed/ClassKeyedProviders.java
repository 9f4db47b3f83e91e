/*
 * Serves a read-only map from class to value through get, and the nested Builder collects entries
 * in insertion order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The chat session graph's providers by the view class they bind. */
public final class ClassKeyedProviders<T> implements InstanceProvider<Map<Class<?>, T>> {
    private final Map<Class<?>, T> entries;

    public ClassKeyedProviders(Map<Class<?>, T> entries) {
        // Wraps the map without copying it, so later puts on the passed map still show through.
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Map<Class<?>, T> get() {
        return entries;
    }

    public static final class Builder<T> {
        public final Map<Class<?>, T> entries;

        public Builder(int capacity) {
            entries = new LinkedHashMap<>(capacity);
        }

        public void put(Class<?> key, T value) {
            // A repeated key replaces its earlier value but keeps its first position.
            entries.put(key, value);
        }
    }
}
