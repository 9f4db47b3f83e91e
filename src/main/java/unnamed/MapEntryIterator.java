/*
 * Iterates an IndexedArrayMap's entries, creating each entry as a view onto the owning map at a
 * given offset.
 */
package unnamed;

import java.util.Map;

public final class MapEntryIterator extends IndexedArrayMap<Object, Object>.BitmapSizeKt<Map.Entry<Object, Object>> {
    public final IndexedArrayMap map;

    public MapEntryIterator(IndexedArrayMap owner) {
        // Binds the inner superclass to the same owner whose entries are produced.
        owner.super();
        map = owner;
    }

    @Override
    public final Object createEntry(int offset) {
        return map.new Entry(offset);
    }
}
