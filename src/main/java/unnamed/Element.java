package unnamed;

/**
 * An element of a result, possibly wrapping another.
 */
public interface Element {
}
