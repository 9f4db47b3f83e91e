package unnamed;

public abstract class DelegatingEntry<K, V> implements GroupedEntries<K, V> {

    /**
     * Returns the hash code of the backing map.
     */
    @Override
    public final int hashCode() {
        // Casts this to MapBackedEntries; any other subclass throws ClassCastException here and in
        // equals and toString.
        return ((MapBackedEntries) this).map.hashCode();
    }

    /**
     * Equal to any {@link GroupedEntries} whose map view equals the backing map.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;

        if (!(other instanceof GroupedEntries<?, ?>))
            return false;

        GroupedEntries<?, ?> that = (GroupedEntries<?, ?>) other;

        // Compares with the other's asMap view, so a different implementation with an equal map is
        // equal, and both hash alike.
        return ((MapBackedEntries) this).map.equals(that.asMap());
    }

    /**
     * Returns the string form of the backing map.
     */
    @Override
    public final String toString() {
        return ((MapBackedEntries) this).map.toString();
    }
}
