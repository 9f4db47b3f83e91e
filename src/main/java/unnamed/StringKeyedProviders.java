/*
 * Serves one read-only map of providers by key; the Builder gathers entries in a LinkedHashMap,
 * keeping insertion order, and a repeated key replaces its earlier value.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The chat session graph's providers by string key (content type or atom name). */
public final class StringKeyedProviders<T> implements InstanceProvider<Map<String, T>> {
    public static int sizeHint = 0;

    private final Map<String, T> entries;

    public StringKeyedProviders(Map<String, T> entries) {
        // The wrapper is a view, so later changes to the given map still show through get.
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Map<String, T> get() {
        return entries;
    }

    public static final class Builder<T> {
        public final Map<String, T> entries;

        public Builder(int capacity) {
            entries = new LinkedHashMap<>(capacity);
        }

        public void put(String key, T value) {
            entries.put(key, value);
        }
    }
}
