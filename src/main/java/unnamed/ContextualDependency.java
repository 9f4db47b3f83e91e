package unnamed;

/**
 * What a ContextualComponent depends on besides its context and service.
 */
public interface ContextualDependency {
}
