package unnamed;

/**
 * The storage a Session is built with.
 */
public interface Storage {
}
