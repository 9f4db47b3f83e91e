package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Grouped entries kept in a map of each key to its values.
 */
public abstract class MapBackedEntries<K, V> extends DelegatingEntry<K, V> {
    public final Map<K, Collection<V>> map;

    public MapBackedEntries(Map<K, Collection<V>> map) {
        this.map = map;
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return map;
    }
}
