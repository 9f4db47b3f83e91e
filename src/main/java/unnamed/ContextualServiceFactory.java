package unnamed;

/**
 * Gives the ContextualService that ContextualProviderFactory builds its components with.
 */
public interface ContextualServiceFactory extends ComponentProvider<ContextualService> {
}
