/*
 * Immutable holder for one Value; wrap is a static shorthand for the constructor.
 */
package unnamed;

public final class ValueWrapper {
    public final Value value;

    public ValueWrapper(Value value) {
        this.value = value;
    }

    public static ValueWrapper wrap(Value value) {
        return new ValueWrapper(value);
    }
}
