package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * collection's array map, walked by index: its iterators and the entries they give stand for a
 * position in the map.
 */
public class IndexedArrayMap<K, V> extends SimpleArrayMap<K, V> {

    /** Gives createEntry's value for each index of the map in turn. */
    public abstract class BitmapSizeKt<T> implements Iterator<T> {
        private int index;

        public abstract Object createEntry(int index);

        @Override
        public boolean hasNext() {
            return index < size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return (T) createEntry(index++);
        }
    }

    /** The key and value at one index of the map. */
    public final class Entry implements Map.Entry<K, V> {
        private final int index;

        public Entry(int index) {
            this.index = index;
        }

        @Override
        public K getKey() {
            return keyAt(index);
        }

        @Override
        public V getValue() {
            return valueAt(index);
        }

        @Override
        public V setValue(V value) {
            return setValueAt(index, value);
        }
    }
}
