package unnamed;

/**
 * A cell that holds a key's value of type T.
 */
public class Cell<T extends Cell.Value<T>> {

    /**
     * A value that a cell can hold.
     */
    public interface Value<T extends Value<T>> {
    }
}
