package unnamed;

/**
 * The value a ValueWrapper holds.
 */
public final class Value {
}
