package unnamed;

/**
 * A value that can be changed after it is captured; readers see the latest one.
 */
public final class ValueHolder {
    public Object value;
}
