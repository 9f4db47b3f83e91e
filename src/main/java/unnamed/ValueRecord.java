package unnamed;

/**
 * A value the chat keeps.
 */
public final class ValueRecord {
    public final Object value;

    public ValueRecord(Object value) {
        this.value = value;
    }
}
