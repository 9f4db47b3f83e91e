package unnamed;

/**
 * Takes values one by one.
 */
public interface ValueConsumer {
    void accept(Object value);
}
