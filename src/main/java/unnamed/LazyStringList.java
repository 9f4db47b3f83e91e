package unnamed;

import java.util.List;

/**
 * A list of strings whose elements may still be held as bytes, turned into strings when read.
 */
public interface LazyStringList extends List {
    /**
     * The elements as held: strings, ByteStrings or byte arrays.
     */
    List<?> getUnderlyingElements();

    /**
     * The element at [index] as held.
     */
    Object getRaw(int index);

    void add(ByteString element);

    LazyStringList getUnmodifiableView();
}
