package unnamed;

/**
 * Told about a session's events; every method has a default that does nothing.
 */
public interface SessionListener {
}
