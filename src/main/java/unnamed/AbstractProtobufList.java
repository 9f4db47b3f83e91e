package unnamed;

import java.util.AbstractList;

/**
 * Base of the protobuf runtime's lists: changeable until made immutable.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    public boolean isMutable = true;

    /**
     * Throws UnsupportedOperationException once the list is immutable.
     */
    protected void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
