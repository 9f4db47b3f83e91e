package unnamed;

/**
 * The dispatcher a Session is built with.
 */
public interface Dispatcher {
}
