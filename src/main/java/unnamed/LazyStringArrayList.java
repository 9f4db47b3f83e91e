/*
 * List whose backing ArrayList stores each element as a String, a ByteString or a byte[], and
 * decodes to String only when an element is read. get() writes the decoded String back into the
 * slot when the bytes are valid UTF-8, so later reads skip decoding. remove() and set() decode the
 * displaced element for their return value without caching it. Mutators call ensureIsMutable()
 * first and most then bump modCount. Bulk adds from another LazyStringList copy its raw elements
 * rather than decoded strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements LazyStringList, RandomAccess {
    /**
     * Elements are typed Object so raw byte forms can sit beside decoded Strings; getRaw returns
     * them undecoded.
     */
    public final ArrayList<Object> list;

    static {
        // builds a frozen empty instance; the instance itself is not kept
        new LazyStringArrayList(10).isMutable = false;
    }

    /**
     * The capacity only preallocates space, and the list starts empty.
     */
    public LazyStringArrayList(int capacity) {
        this(new ArrayList<>(capacity));
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast runs before ensureIsMutable, so a non-String argument fails with
        // ClassCastException even on a frozen list.
        String t = (String) obj;
        ensureIsMutable();
        this.list.add(i, t);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Unwrapping to the underlying elements copies ByteString and byte[] entries as they are,
        // instead of decoding each one through get().
        Collection collection2 = collection instanceof LazyStringList
                ? ((LazyStringList) collection).getUnderlyingElements() : collection;
        boolean addAll = this.list.addAll(i, collection2);
        modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by passing size() as the index to the indexed addAll.
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        } else if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            // An empty ByteString maps straight to "". If its bytes are not valid UTF-8, the
            // string is still returned but the ByteString stays in the slot, so every later get()
            // decodes it again.
            String s = byteString.size() == 0 ? "" : byteString.toStringInternal(Internal.UTF_8);
            if (byteString.isValidUtf8()) {
                this.list.set(i, s);
            }
            return s;
        } else {
            // Any element that is neither a String nor a ByteString is treated as a byte[].
            byte[] bArr = (byte[]) obj;
            String s2 = new String(bArr, Internal.UTF_8);
            // 0 means the bytes are complete, valid UTF-8, so the decoded string can be cached
            if (Utf8.processor.vMfZwhIkxVODIH3o4CT(bArr, 0, bArr.length) == 0) {
                this.list.set(i, s2);
            }
            return s2;
        }
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = this.list.remove(i);
        modCount++;
        String obj;
        if (remove instanceof String) {
            obj = (String) remove;
        } else if (remove instanceof ByteString) {
            ByteString byteString = (ByteString) remove;
            obj = byteString.size() == 0 ? "" : byteString.toStringInternal(Internal.UTF_8);
        } else {
            obj = new String((byte[]) remove, Internal.UTF_8);
        }
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        String t = (String) obj;
        ensureIsMutable();
        Object obj2 = this.list.set(i, t);
        // The previous element is decoded the same way as in remove(), with an empty ByteString
        // giving "".
        return (String) (obj2 instanceof String ? (String) obj2 : obj2 instanceof ByteString ? (((ByteString) obj2).size() == 0 ? "" : ((ByteString) obj2).toStringInternal(Internal.UTF_8)) : new String((byte[]) obj2, Internal.UTF_8));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(ByteString byteString) {
        ensureIsMutable();
        this.list.add(byteString);
        modCount++;
    }

    @Override
    public final Internal.ProtobufList mutableCopyWithCapacity(int capacity) {
        // For a list of 3 elements, a capacity of 2 throws, while 3 or more copies all elements
        // into a new ArrayList; the copy holds the same element objects.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(capacity);
        arrayList.addAll(list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped in a read-only view. A frozen list is returned as itself
        // because it can no longer change.
        return isMutable ? new UnmodifiableLazyStringList(this) : this;
    }
}
