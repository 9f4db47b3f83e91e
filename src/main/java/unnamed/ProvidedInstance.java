package unnamed;

/**
 * What ProviderFactory builds, a new one on each call.
 */
public final class ProvidedInstance {
}
