package unnamed;

/**
 * The service a ContextualComponent is built with.
 */
public interface ContextualService {
}
