/*
 * Wraps a LazyStringList and forwards reads to it: get, size, getRaw and the underlying elements.
 * Adding a ByteString throws, and AbstractList's other mutators throw
 * UnsupportedOperationException by default. Changes made to the wrapped list show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A view of a LazyStringList that cannot be changed through it.
 */
public final class UnmodifiableLazyStringList extends AbstractList implements LazyStringList {
    private final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return list.getUnderlyingElements();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void add(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // The view is already unmodifiable, so it returns itself instead of wrapping again.
        return this;
    }
}
