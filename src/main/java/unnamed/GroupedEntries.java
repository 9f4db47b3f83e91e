package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Keys each with a group of values.
 */
public interface GroupedEntries<K, V> {
    Map<K, Collection<V>> asMap();
}
